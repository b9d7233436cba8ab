/*
 * Shows a fixed-layout Swing form for editing an existing class (Turma). The constructor builds
 * every component in criarJanela and then fills them in mostrarInformacao from the stored class
 * and its weekly days. The modality and professor combos are filled from the facade's reports, and
 * the professor combo keeps the same order as vetorProfessor so that a selected index can be
 * turned back into a CPF. Clicking the OK image checks the fields, builds a Turma with the same
 * code, sends it to the facade and then replaces the stored days; the cancel image asks for
 * confirmation first. Each day checkbox enables or clears its pair of time fields through
 * itemStateChanged.
 */
package gui;

import Excecao.ModalidadeFaltandoException;
import Excecao.ProfessorFaltandoException;

import basicas.Dias;
import basicas.Funcionario;
import basicas.Modalidade;
import basicas.Professor;
import basicas.Turma;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * The window is its own listener for the combos, the day checkboxes and the two image labels, so
 * each mouse handler tells its sources apart by comparing the event's component with the fields.
 */
public class JanelaAtualizarTurma extends JFrame implements ActionListener, ItemListener, MouseListener
{
	private JLabel				nome, sala, horario, segunda, terca, quarta, quinta, sexta, sabado, as1, as2, as3, as4, as5, as6, faixaEtaria, labelAte,
			modalidade, professor;
	/**
	 * Each weekday has a start field and an end field, read as HH:MM text. They start disabled and
	 * are enabled only while that day's checkbox is checked.
	 */
	private JTextField			caixaTextoNome, caixaTextoInicioSegunda, caixaTextoTerminoSegunda, caixaTextoInicioTerca, caixaTextoTerminoTerca,
			caixaTextoInicioQuarta, caixaTextoTerminoQuarta, caixaTextoInicioQuinta, caixaTextoTerminoQuinta, caixaTextoInicioSexta,
			caixaTextoTerminoSexta, caixaTextoInicioSabado, caixaTextoTerminoSabado, caixaTextoIdadeMinima, caixaTextoIdadeMaxima;
	private JRadioButton		salaUm, salaDois;
	private JCheckBox			seg, ter, qua, qui, sex, sab;
	private JComboBox			modalidades, professores;
	private JLabel				labelImagem, cadastrar, cancelar, botaoOk, botaoCancelar;
	private ImageIcon			imagem, imagemBotaoOk, imagemBotaoCancelar;
	private JanelaPrincipal		janelaPrincipal;
	/**
	 * Built in the same order as the modality combo entries, so index i of the combo names element
	 * i here.
	 */
	private Vector<Modalidade>	vetorModalidade;
	/**
	 * Index i of the professor combo is element i here, which getInformacoes uses to find the CPF
	 * of the selected name.
	 */
	private Vector<Professor>	vetorProfessor;
	/**
	 * The class being edited. Its code is reused for the rebuilt copy, and mouseClicked replaces
	 * this field with that copy before it saves the days.
	 */
	private Turma				turma;

	public JanelaAtualizarTurma(JanelaPrincipal janelaPrincipal, Turma turma)
	{
		// Both fields must be set before criarJanela, which reads the facade through
		// janelaPrincipal, and before mostrarInformacao, which reads the class.
		this.turma = turma;
		this.janelaPrincipal = janelaPrincipal;
		criarJanela();
		mostrarInformacao();
	}

	public void criarJanela()
	{
		setTitle("Atualizar Turma");
		setSize(480, 400);
		// With no layout manager, every component gets an explicit size and location from the
		// criar helpers, and nothing moves if the window changes size.
		setLayout(null);
		setResizable(false);
		// This must follow setSize, because centralizarJanela centres on the current window size.
		centralizarJanela();

		// Nome
		nome = criarLabel("Nome:", 30, 30);
		caixaTextoNome = criarCaixaTexto(150, 20, 80, 30);

		// Sala
		sala = criarLabel("Sala:", 297, 30);
		salaUm = criarRadioButton("1", 337, 30);
		// Room 1 is the default; mostrarInformacao switches to room 2 only when the stored room is
		// 2.
		salaUm.setSelected(true);
		salaDois = criarRadioButton("2", 377, 30);
		// The group lets only one room be selected at a time, so getInformacoes can treat "not
		// room 1" as room 2.
		ButtonGroup grupo = new ButtonGroup();
		grupo.add(salaUm);
		grupo.add(salaDois);

		// Dias
		horario = criarLabel("Horário:", 30, 80);
		segunda = criarLabel("Segunda", 30, 110);
		seg = criarCheckBox(87, 110);
		// Every checkbox shares the same handler, which re-syncs all six days on each event.
		seg.addItemListener(this);
		caixaTextoInicioSegunda = criarCaixaTexto(40, 20, 120, 110);
		// Disabled until the day is checked, either by the user or by mostrarInformacao.
		caixaTextoInicioSegunda.setEnabled(false);
		as1 = criarLabel("às", 165, 110);
		caixaTextoTerminoSegunda = criarCaixaTexto(40, 20, 185, 110);
		caixaTextoTerminoSegunda.setEnabled(false);

		terca = criarLabel("Terça", 30, 140);
		ter = criarCheckBox(87, 140);
		ter.addItemListener(this);
		caixaTextoInicioTerca = criarCaixaTexto(40, 20, 120, 140);
		caixaTextoInicioTerca.setEnabled(false);
		as2 = criarLabel("às", 165, 140);
		caixaTextoTerminoTerca = criarCaixaTexto(40, 20, 185, 140);
		caixaTextoTerminoTerca.setEnabled(false);

		quarta = criarLabel("Quarta", 30, 170);
		qua = criarCheckBox(87, 170);
		qua.addItemListener(this);
		caixaTextoInicioQuarta = criarCaixaTexto(40, 20, 120, 170);
		caixaTextoInicioQuarta.setEnabled(false);
		as3 = criarLabel("às", 165, 170);
		caixaTextoTerminoQuarta = criarCaixaTexto(40, 20, 185, 170);
		caixaTextoTerminoQuarta.setEnabled(false);

		quinta = criarLabel("Quinta", 240, 110);
		qui = criarCheckBox(297, 110);
		qui.addItemListener(this);
		caixaTextoInicioQuinta = criarCaixaTexto(40, 20, 330, 110);
		caixaTextoInicioQuinta.setEnabled(false);
		as4 = criarLabel("às", 375, 110);
		caixaTextoTerminoQuinta = criarCaixaTexto(40, 20, 395, 110);
		caixaTextoTerminoQuinta.setEnabled(false);

		sexta = criarLabel("Sexta", 240, 140);
		sex = criarCheckBox(297, 140);
		sex.addItemListener(this);
		caixaTextoInicioSexta = criarCaixaTexto(40, 20, 330, 140);
		caixaTextoInicioSexta.setEnabled(false);
		as5 = criarLabel("às", 375, 140);
		caixaTextoTerminoSexta = criarCaixaTexto(40, 20, 395, 140);
		caixaTextoTerminoSexta.setEnabled(false);

		sabado = criarLabel("Sábado", 240, 170);
		sab = criarCheckBox(297, 170);
		sab.addItemListener(this);
		caixaTextoInicioSabado = criarCaixaTexto(40, 20, 330, 170);
		caixaTextoInicioSabado.setEnabled(false);
		as6 = criarLabel("às", 375, 170);
		caixaTextoTerminoSabado = criarCaixaTexto(40, 20, 395, 170);
		caixaTextoTerminoSabado.setEnabled(false);

		faixaEtaria = criarLabel("Faixa Etária", 30, 220);
		caixaTextoIdadeMinima = criarCaixaTexto(20, 20, 120, 220);
		labelAte = criarLabel("a", 145, 220);
		caixaTextoIdadeMaxima = criarCaixaTexto(20, 20, 165, 220);

		modalidade = criarLabel("Modalidade", 30, 270);
		// The combo shows only names; getInformacoes saves the selected name itself as the
		// modality.
		vetorModalidade = janelaPrincipal.getFachada().gerarRelatorioModalidade();
		int tamanhoVetor = vetorModalidade.size();

		String[] arrayModalidades = new String[tamanhoVetor];

		for (int i = 0; i < tamanhoVetor; i++)
		{
			arrayModalidades[i] = vetorModalidade.get(i).getNome();
		}

		// A combo built from a non-empty array starts with its first entry selected until
		// mostrarInformacao picks the stored one.
		modalidades = criarComboBox(arrayModalidades, 130, 20, 100, 270);
		modalidades.addActionListener(this);

		vetorProfessor = janelaPrincipal.getFachada().gerarRelatorioProfessor();
		int tam = vetorProfessor.size();
		String[] arrayProfessor = new String[tam];

		for (int i = 0; i < tam; i++)
		{
			arrayProfessor[i] = vetorProfessor.get(i).getNome();
		}

		professor = criarLabel("Professor", 240, 270);
		// Names shown here follow vetorProfessor's order one to one, which the index lookup in
		// getInformacoes depends on.
		professores = criarComboBox(arrayProfessor, 150, 20, 300, 270);
		professores.addActionListener(this);

		// These captions sit beside the OK and cancel images; only clicks on the image labels are
		// handled.
		cadastrar = criarLabel("Atualizar", 370, 320);
		cadastrar.setFont(new Font("Verdana", Font.BOLD, 13));
		cancelar = criarLabel("Cancelar", 90, 320);
		cancelar.setFont(new Font("Verdana", Font.BOLD, 13));

		// Called after all other components, so the background label is added last and, with no
		// layout manager, is painted beneath them.
		criarImagem();

		// The window becomes visible before the constructor calls mostrarInformacao, so the fields
		// are filled while it is already on screen.
		setVisible(true);
	}

	// Botões
	private void criarImagem()
	{
		// ImageIcon with a plain file name loads the file relative to the working directory.
		imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
		imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");

		botaoOk = criarLabel("", 310, 305);
		// criarLabel gives every label 90 by 20, so the image buttons are resized here to 70 by 50
		// to fit their icons.
		botaoOk.setSize(70, 50);
		botaoOk.setIcon(imagemBotaoOk);
		botaoOk.addMouseListener(this);

		botaoCancelar = criarLabel("", 30, 305);
		botaoCancelar.setSize(70, 50);
		botaoCancelar.setIcon(imagemBotaoCancelar);
		botaoCancelar.addMouseListener(this);

		imagem = new ImageIcon("Teste3.jpg");
		// The 620 by 800 background is larger than the 480 by 400 window, so only its top-left
		// part shows.
		criarLabelImagem2(labelImagem, imagem, 0, 0, 620, 800);
	}

	private void criarLabelImagem2(JLabel label, ImageIcon imagem, int x, int y, int largura, int altura)
	{
		// A new label is created here and added to the frame; the label passed in is only
		// overwritten.
		label = new JLabel();
		label.setLayout(null);
		label.setIcon(imagem);
		label.setSize(largura, altura);
		label.setLocation(x, y);
		add(label);
	}

	// Métodos para facilitar a criação de cada componente
	public JLabel criarLabel(String nome, int xPosicao, int yPosicao)
	{
		JLabel label = new JLabel(nome);
		Font fonte = new Font("Verdana", 11, 11);
		label.setFont(fonte);
		label.setLayout(null);
		// Every label gets this fixed box, so longer captions are cut off unless the caller
		// resizes the label.
		label.setSize(90, 20);
		label.setLocation(xPosicao, yPosicao);
		add(label);
		return label;
	}

	public JTextField criarCaixaTexto(int xTamanho, int yTamanho, int xPosicao, int yPosicao)
	{
		JTextField caixaTexto = new JTextField();
		caixaTexto.setText("");
		caixaTexto.setLayout(null);
		caixaTexto.setSize(xTamanho, yTamanho);
		caixaTexto.setLocation(xPosicao, yPosicao);
		add(caixaTexto);
		return caixaTexto;
	}

	public JCheckBox criarCheckBox(int xPosicao, int yPosicao)
	{
		JCheckBox box = new JCheckBox();
		add(box);
		box.setLayout(null);
		box.setSize(20, 20);
		box.setLocation(xPosicao, yPosicao);
		return box;
	}

	public JComboBox criarComboBox(String[] texto, int xTamanho, int yTamanho, int xPosicao, int yPosicao)
	{
		JComboBox box = new JComboBox(texto);
		add(box);
		box.setSize(xTamanho, yTamanho);
		box.setLocation(xPosicao, yPosicao);
		return box;
	}

	public JRadioButton criarRadioButton(String nome, int xPosicao, int yPosicao)
	{
		JRadioButton radio = new JRadioButton(nome);
		add(radio);
		radio.setSize(35, 20);
		radio.setLocation(xPosicao, yPosicao);
		return radio;
	}

	public void centralizarJanela()
	{
		Dimension dim = getToolkit().getScreenSize();
		// The cast applies to the difference, and then integer division halves it. For example, a
		// 1366 by 768 screen and a 480 by 400 window give x = 886 / 2 = 443 and y = 368 / 2 = 184.
		int x = (int) (dim.getWidth() - this.getSize().getWidth()) / 2;
		int y = (int) (dim.getHeight() - this.getSize().getHeight()) / 2;
		this.setLocation(x, y);
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{}

	@Override
	public void mouseClicked(MouseEvent arg0)
	{
		if (arg0.getComponent() == botaoOk)
		{
			// This only checks that the name and minimum age are non-empty. The times are checked
			// below; the maximum age is not validated.
			boolean b = checarCampos();
			// The times are checked before anything is saved, since alocarDias removes the stored
			// days before it reads them.
			if (b && !JanelaCadastroTurma.horariosValidos(new JCheckBox[] { seg, ter, qua, qui, sex, sab },
					caixaTextoInicioSegunda, caixaTextoTerminoSegunda, caixaTextoInicioTerca, caixaTextoTerminoTerca,
					caixaTextoInicioQuarta, caixaTextoTerminoQuarta, caixaTextoInicioQuinta, caixaTextoTerminoQuinta,
					caixaTextoInicioSexta, caixaTextoTerminoSexta, caixaTextoInicioSabado, caixaTextoTerminoSabado))
			{
				new JanelaAviso("Preencha os horários dos dias marcados no formato HH:MM", JOptionPane.INFORMATION_MESSAGE);
				return;
			}

			if (b)
			{
				try
				{
					// getInformacoes can throw before anything reaches the facade, so a missing
					// combo choice or a bad minimum age leaves the stored class untouched.
					turma = getInformacoes();
					janelaPrincipal.getFachada().atualizarTurma(turma);
					// The days are saved only after the class update succeeds. They are keyed by
					// the class code parsed as an int, so that code must be numeric.
					alocarDias(Integer.parseInt(turma.getCodigoTurma()));
					new JanelaAviso("Turma atualizada com sucesso", JOptionPane.INFORMATION_MESSAGE);
					// The window closes only on success; after any caught exception it stays open
					// so the user can correct the form.
					dispose();
				}
				catch (ModalidadeFaltandoException e)
				{
					new JanelaAviso("Selecione a modalidade correspondente", JOptionPane.INFORMATION_MESSAGE);
				}
				catch (ProfessorFaltandoException e)
				{
					new JanelaAviso("Selecione o professor correspondente", JOptionPane.INFORMATION_MESSAGE);
				}
				catch (NumberFormatException e)
				{
					// Only a non-numeric minimum age gets here, before anything is persisted.
					new JanelaAviso("Atenção, o campo Faixa Etária só aceita números", JOptionPane.INFORMATION_MESSAGE);
				}
			}
			else
			{
				new JanelaAviso("Preecha todos os campos obrigatórios", JOptionPane.INFORMATION_MESSAGE);
			}
		}
		else if (arg0.getComponent() == botaoCancelar)
		{
			JanelaTemCerteza j = new JanelaTemCerteza("Tem certeza que deseja cancelar?");
			// Only a yes closes the window. Any other answer keeps the form open with its
			// contents intact.
			int a = j.responder();
			if (a == JOptionPane.OK_OPTION)
			{
				dispose();
			}
		}
	}

	private Turma getInformacoes() throws ModalidadeFaltandoException, ProfessorFaltandoException
	{
		String nome = caixaTextoNome.getText();

		int sala = 0;
		if (salaUm.isSelected())
		{
			sala = 1;
		}
		else
		{
			sala = 2;
		}

		int idadeMin = 0;
		int idadeMax = 0;

		// This is not caught here, so a non-numeric minimum age leaves the method as a
		// NumberFormatException and mouseClicked handles it.
		idadeMin = Integer.parseInt(caixaTextoIdadeMinima.getText());

		try
		{
			// An empty or non-numeric maximum age becomes 0, which mostrarInformacao shows again
			// as an empty field.
			idadeMax = Integer.parseInt(caixaTextoIdadeMaxima.getText());
		}
		catch (Exception e)
		{
			idadeMax = 0;
		}

		// String.valueOf turns a null selection into the text "null", but the null check below
		// throws before that text is used.
		String modalidade = String.valueOf(modalidades.getSelectedItem());

		// The combos hold only the facade's names, so nothing is selected only when no modality
		// or no professor is registered any more.
		if (modalidades.getSelectedItem() == null)
		{
			throw new ModalidadeFaltandoException();
		}

		if (professores.getSelectedItem() == null)
		{
			throw new ProfessorFaltandoException();
		}

		int indexProf = professores.getSelectedIndex();
		// The class keeps its original code, so the facade update targets the same record. The CPF
		// comes from vetorProfessor at the combo's index: for example, index 2 in the combo is the
		// third professor in the vector.
		Turma turma = new Turma(this.turma.getCodigoTurma(), modalidade, vetorProfessor.get(indexProf).getCpf(), nome, idadeMin, idadeMax, sala);
		return turma;

	}

	public void alocarDias(int turma)
	{
		// All six days are removed first and only the checked ones are inserted again, so
		// unchecking a day deletes its schedule.
		janelaPrincipal.getFachada().removerDias("Segunda", turma);
		janelaPrincipal.getFachada().removerDias("Terça", turma);
		janelaPrincipal.getFachada().removerDias("Quarta", turma);
		janelaPrincipal.getFachada().removerDias("Quinta", turma);
		janelaPrincipal.getFachada().removerDias("Sexta", turma);
		janelaPrincipal.getFachada().removerDias("Sábado", turma);

		if (seg.isSelected())
		{
			// Horários no formato HH:MM
			String horaInicial = caixaTextoInicioSegunda.getText();
			// This expects the fixed HH:MM format that mouseClicked checks before saving.
			// Characters 0-1 hold the hour and 3-4 the minute, so "08:30" gives 8 and 30.
			int horaInicio = Integer.parseInt(horaInicial.substring(0, 2));
			int minutoInicio = Integer.parseInt(horaInicial.substring(3, 5));

			String horaFim = caixaTextoTerminoSegunda.getText();
			// Character 2, the separator, is never read, so only the digit positions matter to the
			// parse.
			int horaFinal = Integer.parseInt(horaFim.substring(0, 2));
			int minutoFinal = Integer.parseInt(horaFim.substring(3, 5));

			// Day names stored here must be the ones mostrarInformacao compares against, or the
			// day would not be shown when the class is reopened.
			Dias dia = new Dias("Segunda", turma, horaInicio, minutoInicio, horaFinal, minutoFinal);
			janelaPrincipal.getFachada().inserirDias(dia);
		}
		if (ter.isSelected())
		{
			String horaInicial = caixaTextoInicioTerca.getText();
			int horaInicio = Integer.parseInt(horaInicial.substring(0, 2));
			int minutoInicio = Integer.parseInt(horaInicial.substring(3, 5));

			String horaFim = caixaTextoTerminoTerca.getText();
			int horaFinal = Integer.parseInt(horaFim.substring(0, 2));
			int minutoFinal = Integer.parseInt(horaFim.substring(3, 5));

			Dias dia = new Dias("Terça", turma, horaInicio, minutoInicio, horaFinal, minutoFinal);
			janelaPrincipal.getFachada().inserirDias(dia);
		}
		if (qua.isSelected())
		{
			String horaInicial = caixaTextoInicioQuarta.getText();
			int horaInicio = Integer.parseInt(horaInicial.substring(0, 2));
			int minutoInicio = Integer.parseInt(horaInicial.substring(3, 5));

			String horaFim = caixaTextoTerminoQuarta.getText();
			int horaFinal = Integer.parseInt(horaFim.substring(0, 2));
			int minutoFinal = Integer.parseInt(horaFim.substring(3, 5));

			Dias dia = new Dias("Quarta", turma, horaInicio, minutoInicio, horaFinal, minutoFinal);
			janelaPrincipal.getFachada().inserirDias(dia);
		}
		if (qui.isSelected())
		{
			String horaInicial = caixaTextoInicioQuinta.getText();
			int horaInicio = Integer.parseInt(horaInicial.substring(0, 2));
			int minutoInicio = Integer.parseInt(horaInicial.substring(3, 5));

			String horaFim = caixaTextoTerminoQuinta.getText();
			int horaFinal = Integer.parseInt(horaFim.substring(0, 2));
			int minutoFinal = Integer.parseInt(horaFim.substring(3, 5));

			Dias dia = new Dias("Quinta", turma, horaInicio, minutoInicio, horaFinal, minutoFinal);
			janelaPrincipal.getFachada().inserirDias(dia);
		}
		if (sex.isSelected())
		{
			String horaInicial = caixaTextoInicioSexta.getText();
			int horaInicio = Integer.parseInt(horaInicial.substring(0, 2));
			int minutoInicio = Integer.parseInt(horaInicial.substring(3, 5));

			String horaFim = caixaTextoTerminoSexta.getText();
			int horaFinal = Integer.parseInt(horaFim.substring(0, 2));
			int minutoFinal = Integer.parseInt(horaFim.substring(3, 5));

			Dias dia = new Dias("Sexta", turma, horaInicio, minutoInicio, horaFinal, minutoFinal);
			janelaPrincipal.getFachada().inserirDias(dia);
		}
		if (sab.isSelected())
		{
			String horaInicial = caixaTextoInicioSabado.getText();
			int horaInicio = Integer.parseInt(horaInicial.substring(0, 2));
			int minutoInicio = Integer.parseInt(horaInicial.substring(3, 5));

			String horaFim = caixaTextoTerminoSabado.getText();
			int horaFinal = Integer.parseInt(horaFim.substring(0, 2));
			int minutoFinal = Integer.parseInt(horaFim.substring(3, 5));

			Dias dia = new Dias("Sábado", turma, horaInicio, minutoInicio, horaFinal, minutoFinal);
			janelaPrincipal.getFachada().inserirDias(dia);
		}
	}

	public boolean checarCampos()
	{
		// Only an exactly empty string fails, so a name made of spaces passes this check.
		if (caixaTextoNome.getText().equals("") || caixaTextoIdadeMinima.getText().equals(""))
		{
			return false;
		}

		return true;
	}

	@Override
	public void itemStateChanged(ItemEvent e)
	{
		// The handler ignores which checkbox fired and recomputes every row from the current
		// checkbox states.
		if (seg.isSelected())
		{
			caixaTextoInicioSegunda.setEnabled(true);
			caixaTextoTerminoSegunda.setEnabled(true);
		}
		else
		{
			// Clearing an unchecked day's times keeps old text from showing again if the day is
			// checked later.
			caixaTextoInicioSegunda.setText("");
			caixaTextoTerminoSegunda.setText("");
			caixaTextoInicioSegunda.setEnabled(false);
			caixaTextoTerminoSegunda.setEnabled(false);
		}

		if (ter.isSelected())
		{
			caixaTextoInicioTerca.setEnabled(true);
			caixaTextoTerminoTerca.setEnabled(true);
		}
		else
		{
			caixaTextoInicioTerca.setText("");
			caixaTextoTerminoTerca.setText("");
			caixaTextoInicioTerca.setEnabled(false);
			caixaTextoTerminoTerca.setEnabled(false);
		}

		if (qua.isSelected())
		{
			caixaTextoInicioQuarta.setEnabled(true);
			caixaTextoTerminoQuarta.setEnabled(true);
		}
		else
		{
			caixaTextoInicioQuarta.setText("");
			caixaTextoTerminoQuarta.setText("");
			caixaTextoInicioQuarta.setEnabled(false);
			caixaTextoTerminoQuarta.setEnabled(false);
		}

		if (qui.isSelected())
		{
			caixaTextoInicioQuinta.setEnabled(true);
			caixaTextoTerminoQuinta.setEnabled(true);
		}
		else
		{
			caixaTextoInicioQuinta.setText("");
			caixaTextoTerminoQuinta.setText("");
			caixaTextoInicioQuinta.setEnabled(false);
			caixaTextoTerminoQuinta.setEnabled(false);
		}

		if (sex.isSelected())
		{
			caixaTextoInicioSexta.setEnabled(true);
			caixaTextoTerminoSexta.setEnabled(true);
		}
		else
		{
			caixaTextoInicioSexta.setText("");
			caixaTextoTerminoSexta.setText("");
			caixaTextoInicioSexta.setEnabled(false);
			caixaTextoTerminoSexta.setEnabled(false);
		}

		if (sab.isSelected())
		{
			caixaTextoInicioSabado.setEnabled(true);
			caixaTextoTerminoSabado.setEnabled(true);
		}
		else
		{
			caixaTextoInicioSabado.setText("");
			caixaTextoTerminoSabado.setText("");
			caixaTextoInicioSabado.setEnabled(false);
			caixaTextoTerminoSabado.setEnabled(false);
		}
	}

	@Override
	public void mouseEntered(MouseEvent arg0)
	{
		if (arg0.getComponent() == botaoOk)
		{
			// Hovering swaps in the highlighted icon, and mouseExited restores the normal one, so
			// the two handlers must stay paired.
			imagemBotaoOk = new ImageIcon("BotaoOkFrescura.png");
			botaoOk.setIcon(imagemBotaoOk);
		}
		else if (arg0.getComponent() == botaoCancelar)
		{
			imagemBotaoCancelar = new ImageIcon("BotaoCancelaFrescura.png");
			botaoCancelar.setIcon(imagemBotaoCancelar);
		}
	}

	@Override
	public void mouseExited(MouseEvent arg0)
	{
		if (arg0.getComponent() == botaoOk)
		{
			imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
			botaoOk.setIcon(imagemBotaoOk);
		}
		else if (arg0.getComponent() == botaoCancelar)
		{
			imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
			botaoCancelar.setIcon(imagemBotaoCancelar);
		}
	}

	@Override
	public void mousePressed(MouseEvent arg0)
	{}

	@Override
	public void mouseReleased(MouseEvent arg0)
	{}

	/**
	 * A time in the HH:MM form that alocarDias reads back, such as "08:05".
	 */
	private String horario(int hora, int minuto)
	{
		return String.format("%02d:%02d", hora, minuto);
	}

	/**
	 * This must run after criarJanela because it writes into the components created there. With no
	 * stored days, the loop body never runs, and the professor and modality are still selected.
	 */
	public void mostrarInformacao()
	{
		caixaTextoNome.setText(turma.getNome());
		// Any stored room other than 2 leaves the default room 1 selected.
		if (turma.getSala() == 2)
		{
			salaDois.setSelected(true);
		}
		caixaTextoIdadeMinima.setText(String.valueOf(turma.getIdadeMinima()));

		// A stored maximum of 0 means none was given, so the field stays empty, matching how
		// getInformacoes reads an empty field back as 0.
		if (turma.getIdadeMaxima() != 0)
		{
			caixaTextoIdadeMaxima.setText(String.valueOf(turma.getIdadeMaxima()));
		}

		// Each returned record carries a day name and its start and end hour and minute, which are
		// formatted back into the HH:MM fields.
		Vector<Dias> dias = janelaPrincipal.getFachada().consultarDiasPorCodigoTurma(turma.getCodigoTurma());
		int t = dias.size();

		for (int i = 0; i < t; i++)
		{
			// Names are compared ignoring case. A name that matches none of the six is skipped,
			// and if a day appears twice the later record's times win.
			if (dias.get(i).getDia().equalsIgnoreCase("Segunda"))
			{
				// setSelected fires itemStateChanged, which enables this day's fields. The text
				// set on the next lines is kept because the box is now checked.
				seg.setSelected(true);

				caixaTextoInicioSegunda.setText(horario(dias.get(i).getHoraInicio(), dias.get(i).getMinutoInicio()));
				caixaTextoTerminoSegunda.setText(horario(dias.get(i).getHoraFinal(), dias.get(i).getMinutoFinal()));
			}
			else if (dias.get(i).getDia().equalsIgnoreCase("Terça"))
			{
				ter.setSelected(true);

				caixaTextoInicioTerca.setText(horario(dias.get(i).getHoraInicio(), dias.get(i).getMinutoInicio()));
				caixaTextoTerminoTerca.setText(horario(dias.get(i).getHoraFinal(), dias.get(i).getMinutoFinal()));
			}
			else if (dias.get(i).getDia().equalsIgnoreCase("Quarta"))
			{
				qua.setSelected(true);

				caixaTextoInicioQuarta.setText(horario(dias.get(i).getHoraInicio(), dias.get(i).getMinutoInicio()));
				caixaTextoTerminoQuarta.setText(horario(dias.get(i).getHoraFinal(), dias.get(i).getMinutoFinal()));
			}
			else if (dias.get(i).getDia().equalsIgnoreCase("Quinta"))
			{
				qui.setSelected(true);

				caixaTextoInicioQuinta.setText(horario(dias.get(i).getHoraInicio(), dias.get(i).getMinutoInicio()));
				caixaTextoTerminoQuinta.setText(horario(dias.get(i).getHoraFinal(), dias.get(i).getMinutoFinal()));
			}
			else if (dias.get(i).getDia().equalsIgnoreCase("Sexta"))
			{
				sex.setSelected(true);

				caixaTextoInicioSexta.setText(horario(dias.get(i).getHoraInicio(), dias.get(i).getMinutoInicio()));
				caixaTextoTerminoSexta.setText(horario(dias.get(i).getHoraFinal(), dias.get(i).getMinutoFinal()));
			}
			else if (dias.get(i).getDia().equalsIgnoreCase("Sábado"))
			{
				sab.setSelected(true);

				caixaTextoInicioSabado.setText(horario(dias.get(i).getHoraInicio(), dias.get(i).getMinutoInicio()));
				caixaTextoTerminoSabado.setText(horario(dias.get(i).getHoraFinal(), dias.get(i).getMinutoFinal()));
			}
		}

		// This lookup runs once, after the days, so a class with no stored days gets its professor
		// and modality too. It takes the first Funcionario returned for the CPF and matches it by
		// name, not CPF. Two professors with the same name would select the first one in the list.
		String prof = turma.getCpfProfessor();
		// Only the first returned employee is used; its name, not its CPF, is looked up among the
		// professors.
		Vector<Funcionario> p = janelaPrincipal.getFachada().consultarFuncionarioPorCPF(prof);

		for (int j = 0; j < vetorProfessor.size(); j++)
		{
			if (vetorProfessor.get(j).getNome().equals(p.get(0).getNome()))
			{
				// If no name matches, the combo keeps its first entry, and that is the professor
				// getInformacoes would save.
				professores.setSelectedIndex(j);
				// Setting j to the size ends the loop at the first match.
				j = vetorProfessor.size();
			}
		}

		String mod = turma.getNomeModalidade();

		for (int j = 0; j < vetorModalidade.size(); j++)
		{
			if (vetorModalidade.get(j).getNome().equals(mod))
			{
				// Modalities are matched by exact name; with no match, the combo keeps its first
				// entry.
				modalidades.setSelectedIndex(j);
				j = vetorModalidade.size();
			}
		}
	}

}

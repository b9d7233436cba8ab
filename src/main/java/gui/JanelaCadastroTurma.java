/*
 * Builds a fixed-position form for registering a class (Turma), with its name, room, start and end
 * times for each weekday, age range, modality and professor. Both combos are filled once, at
 * construction, from facade reports, and the professor's CPF is later taken by combo index from
 * vetorProfessor. Clicking the OK image runs mouseClicked, which checks the required fields and
 * time formats and builds the Turma through getInformacoes. It inserts the Turma through the
 * facade, reads the highest numeric code among classes with that name, and has alocarDias store
 * one Dias per checked weekday under that code. Checkbox changes enable or clear the matching time
 * fields, and the two image labels swap icons on hover.
 */
package gui;

import Excecao.ModalidadeFaltandoException;
import Excecao.ProfessorFaltandoException;

import basicas.Dias;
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

import negocio.TurmaExistenteException;

public class JanelaCadastroTurma extends JFrame implements
		ActionListener, ItemListener, MouseListener {

	private JLabel nome, sala, horario;
	private JTextField caixaTextoNome;
	/**
	 * Both buttons are put in one ButtonGroup, with room 1 selected at start, so exactly one room
	 * is always chosen.
	 */
	private JRadioButton salaUm, salaDois;
	private JLabel segunda, as1, terca, as2, quarta, as3, quinta, as4, sexta,
			as5, sabado, as6;
	/**
	 * One checkbox per weekday, Monday to Saturday; each one controls whether its pair of time
	 * fields below can be edited.
	 */
	private JCheckBox seg, ter, qua, qui, sex, sab;

	/**
	 * Each weekday has a start field and an end field, disabled until its box is checked;
	 * alocarDias reads their text by position as HH:MM.
	 */
	private JTextField caixaTextoInicioSegunda;
	private JTextField caixaTextoTerminoSegunda;

	private JTextField caixaTextoInicioTerca;
	private JTextField caixaTextoTerminoTerca;

	private JTextField caixaTextoInicioQuarta;
	private JTextField caixaTextoTerminoQuarta;

	private JTextField caixaTextoInicioQuinta;
	private JTextField caixaTextoTerminoQuinta;

	private JTextField caixaTextoInicioSexta;
	private JTextField caixaTextoTerminoSexta;

	private JTextField caixaTextoInicioSabado;
	private JTextField caixaTextoTerminoSabado;

	private JLabel modalidade;
	/**
	 * Holds only modality names; the selected name's text, not an object, is what goes into the
	 * Turma.
	 */
	private JComboBox modalidades;

	private JLabel faixaEtaria, labelAte;
	private JTextField caixaTextoIdadeMinima;
	private JTextField caixaTextoIdadeMaxima;

	private JLabel professor;
	/**
	 * Item positions match vetorProfessor, because both come from the same loop; getInformacoes
	 * relies on this to look up the CPF by index.
	 */
	private JComboBox professores;

	private JLabel labelImagem;
	private ImageIcon imagem;

	/**
	 * cadastrar and cancelar are text captions; botaoOk and botaoCancelar are image labels that
	 * act as buttons through the mouse listener.
	 */
	private JLabel cadastrar, cancelar, botaoOk, botaoCancelar;
	private ImageIcon imagemBotaoOk, imagemBotaoCancelar;

	/**
	 * Owner window; every facade call in this form goes through janelaPrincipal.getFachada().
	 */
	private JanelaPrincipal janelaPrincipal;

	/**
	 * Loaded once in criarJanela and never refreshed, so items registered while the form is open
	 * do not show up.
	 */
	private Vector<Modalidade> vetorModalidade;
	private Vector<Professor> vetorProfessor;

	/**
	 * Building and showing happen in the constructor, so creating the object opens the window at
	 * once.
	 */
	public JanelaCadastroTurma(JanelaPrincipal janelaPrincipal) {
		this.janelaPrincipal = janelaPrincipal;

		criarJanela();
	}

	public void criarJanela() {

		setTitle("Cadastrar Turma");
		setSize(480, 400);
		setLayout(null);
		setResizable(false);
		// centralizarJanela uses the current window size, so it must run after setSize; called
		// earlier, it would center a window of zero size.
		centralizarJanela();

		nome = criarLabel("Nome:", 30, 30);

		caixaTextoNome = criarCaixaTexto(150, 20, 80, 30);

		sala = criarLabel("Sala:", 297, 30);

		salaUm = criarRadioButton("1", 337, 30);
		salaUm.setSelected(true); // Setando como deafult
		salaDois = criarRadioButton("2", 377, 30);

		// Without this group, both room buttons could be selected at the same time.
		ButtonGroup grupo = new ButtonGroup();
		grupo.add(salaUm);
		grupo.add(salaDois);

		horario = criarLabel("Horário:", 30, 80);

		segunda = criarLabel("Segunda", 30, 110);

		seg = criarCheckBox(87, 110);

		// Every weekday box registers this frame, and itemStateChanged re-evaluates all six days
		// on each change.
		seg.addItemListener(this);

		caixaTextoInicioSegunda = criarCaixaTexto(40, 20, 120, 110);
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

		vetorModalidade = janelaPrincipal.getFachada().gerarRelatorioModalidade();
		int tamanhoVetor = vetorModalidade.size();

		// The array is sized from the vector, so index i in the combo matches element i of
		// vetorModalidade.
		String arrayModalidades[] = new String[tamanhoVetor];

		for (int i = 0; i < tamanhoVetor; i++) {
			arrayModalidades[i] = vetorModalidade.get(i).getNome();
		}

		// The combo shows only the names returned by the facade; getInformacoes treats an empty
		// combo as no choice made.
		modalidades = criarComboBox(arrayModalidades, 130, 20, 100, 270);
		modalidades.addActionListener(this);

		vetorProfessor = janelaPrincipal.getFachada().gerarRelatorioProfessor();

		// The same index alignment is built for professors; getInformacoes uses the selected index
		// directly on vetorProfessor.
		int tam = vetorProfessor.size();
		String arrayProfessor[] = new String[tam];

		for (int i = 0; i < tam; i++) {
			arrayProfessor[i] = vetorProfessor.get(i).getNome();
		}

		professor = criarLabel("Professor", 240, 270);

		professores = criarComboBox(arrayProfessor, 150, 20, 300, 270);
		professores.addActionListener(this);

		cadastrar = criarLabel("Cadastrar", 370, 320);
		cadastrar.setFont(new Font("Verdana", Font.BOLD, 13));

		cancelar = criarLabel("Cancelar", 90, 320);
		cancelar.setFont(new Font("Verdana", Font.BOLD, 13));

		// The background label is added after every other control; Swing paints later children
		// underneath, so the image stays behind the form.
		criarImagem();

		// The window is shown only after every component has been added, so it does not appear
		// half-built.
		setVisible(true);
	}

	/**
	 * Icons are loaded by relative file name, so they resolve against the working directory of the
	 * running program.
	 */
	private void criarImagem() {

		imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
		imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");

		botaoOk = criarLabel("", 310, 305);
		// Overrides the 90x20 size set by criarLabel, so the 70x50 button image is not clipped.
		botaoOk.setSize(70, 50);
		botaoOk.setIcon(imagemBotaoOk);
		botaoOk.addMouseListener(this);

		botaoCancelar = criarLabel("", 30, 305);
		botaoCancelar.setSize(70, 50);
		botaoCancelar.setIcon(imagemBotaoCancelar);
		botaoCancelar.addMouseListener(this);

		imagem = new ImageIcon("Teste3.jpg");
		// The background is 620x800, larger than the 480x400 window, so it covers the whole client
		// area.
		criarLabelImagem2(labelImagem, imagem, 0, 0, 620, 800);
	}

	// Cria Label de imagem.
	private void criarLabelImagem2(JLabel label, ImageIcon imagem, int x,
			int y, int largura, int altura) {
		label = new JLabel();
		label.setLayout(null);
		label.setIcon(imagem);
		label.setSize(largura, altura);
		label.setLocation(x, y);
		this.add(label);
	}

	// Cria uma label e a retorna.
	public JLabel criarLabel(String nome, int xPosicao, int yPosicao) {
		JLabel label = new JLabel(nome);
		Font fonte = new Font("Verdana", 11, 11);
		label.setFont(fonte);
		label.setLayout(null);
		// Every label gets a fixed 90x20 size; callers change it afterwards when they need
		// something else, as botaoOk does.
		label.setSize(90, 20);
		label.setLocation(xPosicao, yPosicao);
		this.add(label);
		return label;
	}

	// Cria uma caixa de texto e a retorna.
	public JTextField criarCaixaTexto(int xTamanho, int yTamanho, int xPosicao,
			int yPosicao) {
		JTextField caixaTexto = new JTextField();
		// Fields start as empty strings, which is what checarCampos compares against to detect
		// missing input.
		caixaTexto.setText("");
		caixaTexto.setLayout(null);
		caixaTexto.setSize(xTamanho, yTamanho);
		caixaTexto.setLocation(xPosicao, yPosicao);
		this.add(caixaTexto);
		return caixaTexto;
	}

	public JCheckBox criarCheckBox(int xPosicao, int yPosicao) {
		JCheckBox box = new JCheckBox();
		this.add(box);
		box.setLayout(null);
		box.setSize(20, 20);
		box.setLocation(xPosicao, yPosicao);
		return box;
	}

	public JComboBox criarComboBox(String[] texto, int xTamanho, int yTamanho,
			int xPosicao, int yPosicao) {
		JComboBox box = new JComboBox(texto);
		this.add(box);
		box.setSize(xTamanho, yTamanho);
		box.setLocation(xPosicao, yPosicao);
		return box;
	}

	public JRadioButton criarRadioButton(String nome, int xPosicao, int yPosicao) {
		JRadioButton radio = new JRadioButton(nome);
		this.add(radio);
		radio.setSize(35, 20);
		radio.setLocation(xPosicao, yPosicao);
		return radio;
	}

	// Centraliza a janela.
	public void centralizarJanela() {
		Dimension dim = getToolkit().getScreenSize();
		// The cast applies to the difference before the integer division; for example, a 1920x1080
		// screen and a 480x400 window give x = (1920-480)/2 = 720 and y = (1080-400)/2 = 340.
		int x = (int) (dim.getWidth() - getSize().getWidth()) / 2;
		int y = (int) (dim.getHeight() - getSize().getHeight()) / 2;
		this.setLocation(x, y);
	}

	// Verifica em qual botão o usuário clicou. Caso for no "Ok",cadastra a Turma e coloca os
	// dias disponíveis de cada turma. Caso for em "Cancelar", cancela o cadastro da turma.
	@Override
	public void mouseClicked(MouseEvent arg0) {
		// Events are matched by component identity, because both image labels share this single
		// listener.
		if (arg0.getComponent() == botaoOk) {
			// b is true only when the name and the minimum age are non-empty; the same flag
			// decides both the time check and the insertion.
			boolean b = checarCampos();
			// Os horários são conferidos antes de a turma ser inserida, para que ela não fique
			// sem os seus dias.
			if (b && !horariosValidos(new JCheckBox[] { seg, ter, qua, qui, sex, sab }, caixaTextoInicioSegunda,
					caixaTextoTerminoSegunda, caixaTextoInicioTerca, caixaTextoTerminoTerca, caixaTextoInicioQuarta,
					caixaTextoTerminoQuarta, caixaTextoInicioQuinta, caixaTextoTerminoQuinta, caixaTextoInicioSexta,
					caixaTextoTerminoSexta, caixaTextoInicioSabado, caixaTextoTerminoSabado)) {
				new JanelaAviso("Preencha os horários dos dias marcados no formato HH:MM", JOptionPane.INFORMATION_MESSAGE);
				// Returning here leaves the form open with its input kept, and nothing has been
				// sent to the facade yet.
				return;
			}
			// Se os campos obrigatórios (nome e idade mínima) estão preenchidos...
			if (b) {
				try {
					// Obtém os dados da turma. Ou se houver algum problema,
					// mostre o erro.
					Turma turma = getInformacoes();

					try {
						// Eviar para a fachada e então ver se não é duplicada.
						janelaPrincipal.getFachada().inserirTurma(turma);
						// Não foi? Então pesquisar e ver o código da turma
						// inserida.
						Vector<Turma> turmas = janelaPrincipal.getFachada().consultarTurmaPorNome(turma.getNome());
						// This picks the largest numeric codigoTurma among classes with the same
						// name; for example, codes "3" and "7" give 7. If the lookup returns
						// nothing, maiorCod stays 0.
						int quantidadeTurmas = turmas.size();
						int maiorCod = 0;

						for (int i = 0; i < quantidadeTurmas; i++) {
							int cod = Integer.parseInt(turmas.get(i).getCodigoTurma());
							if (cod > maiorCod) {
								maiorCod = cod;
							}
						}

						// Alocando os dias
						alocarDias(maiorCod);

						// avisar com êxito
						new JanelaAviso("Turma cadastrada com sucesso", JOptionPane.INFORMATION_MESSAGE);
						// The window closes only on success; every error path below shows a
						// warning and leaves the form open for correction.
						dispose();
						
					} catch (TurmaExistenteException e) {
						// The facade rejected the Turma as a duplicate, so no days are stored,
						// because alocarDias is never reached.
						new JanelaAviso("Turma já cadastrada", JOptionPane.INFORMATION_MESSAGE);
					}
				} catch (ModalidadeFaltandoException e) {
					new JanelaAviso("Selecione a modalidade correspondente", JOptionPane.INFORMATION_MESSAGE);
				} catch (ProfessorFaltandoException e) {
					new JanelaAviso("Selecione o professor correspondente", JOptionPane.INFORMATION_MESSAGE);
				} catch (NumberFormatException e) {
					// This catch receives the parse of the minimum age in getInformacoes, and also
					// any parse error raised by the code lookup or by alocarDias inside the try.
					new JanelaAviso("Atenção, o campo Faixa Etária só aceita números", JOptionPane.INFORMATION_MESSAGE);
				}
			} else {
				new JanelaAviso("Preecha todos os campos obrigatórios", JOptionPane.INFORMATION_MESSAGE);
			}
		} else if (arg0.getComponent() == botaoCancelar) {
			JanelaTemCerteza janelaTemCerteza = new JanelaTemCerteza(
					"Tem certeza que deseja cancelar?");

			// responder returns an int that is compared with JOptionPane constants.
			int resposta = janelaTemCerteza.responder();
			
			// Yes is the confirming choice of JanelaTemCerteza; any other answer keeps the
			// form open.
			if (resposta == JOptionPane.OK_OPTION) {
				dispose();
			}
		}
	}

	/**
	 * Reads the form into a new Turma; it throws when a combo has nothing selected, and it lets a
	 * NumberFormatException from the minimum age reach the caller.
	 */
	private Turma getInformacoes() throws ModalidadeFaltandoException, ProfessorFaltandoException {

		String nome = caixaTextoNome.getText();
		int sala = 0;
		
		// The ButtonGroup always keeps one button selected, so anything other than room 1 means
		// room 2.
		if (salaUm.isSelected()) {
			sala = 1;
		} else {
			sala = 2;
		}
		
		int idadeMin = 0;
		int idadeMax = 0;
		// An empty field is rejected earlier by checarCampos; non-numeric text throws
		// NumberFormatException, which mouseClicked reports.
		idadeMin = Integer.parseInt(caixaTextoIdadeMinima.getText());
		
		// The maximum age is optional: empty or non-numeric text silently becomes 0 instead of
		// raising an error.
		try {
			idadeMax = Integer.parseInt(caixaTextoIdadeMaxima.getText());
		}
		
		catch (Exception e) {
			idadeMax = 0;
		}

		// The name is read before the null check below; if nothing is selected, the text would be
		// "null", but the exception is thrown before it is used.
		String modalidade = String.valueOf(modalidades.getSelectedItem());

		
		// The combos hold only the facade's names, so nothing is selected only when no modality
		// or no professor is registered.
		if (modalidades.getSelectedItem() == null) {
			throw new ModalidadeFaltandoException();
		} else if (professores.getSelectedItem() == null) {
			throw new ProfessorFaltandoException();

		}

		// The index is valid for vetorProfessor because the combo was built from that vector in
		// the same order.
		int indexProf = professores.getSelectedIndex();

		// The literal text "null" is passed as the class code; mouseClicked finds the stored code
		// afterwards with consultarTurmaPorNome.
		Turma turma = new Turma("null", modalidade, vetorProfessor.get(indexProf)
				.getCpf(), nome, idadeMin, idadeMax, sala);

		return turma;
	}

	// Alocando o dia e o horário com a turma (Ex: Segunda-feira 18:00 -
	// 19:00). Os horários são lidos no formato HH:MM.
	public void alocarDias(int turma) {

		if (seg.isSelected()) {
			String horaInicial = caixaTextoInicioSegunda.getText();

			// Reads by fixed position, so "18:30" gives hour 18 from substring(0,2) and minute 30
			// from substring(3,5); horariosValidos has already ensured two digits on each side of
			// the colon.
			int horaInicio = Integer.parseInt(horaInicial.substring(0, 2));
			int minutoInicio = Integer.parseInt(horaInicial.substring(3, 5));

			String horaFim = caixaTextoTerminoSegunda.getText();

			int horaFinal = Integer.parseInt(horaFim.substring(0, 2));
			int minutoFinal = Integer.parseInt(horaFim.substring(3, 5));

			// The weekday name is stored as the Portuguese label text; each later block follows
			// the same steps with its own fields and label.
			Dias dia = new Dias("Segunda", turma, horaInicio, minutoInicio,
					horaFinal, minutoFinal);
			janelaPrincipal.getFachada().inserirDias(dia);
		}

		if (ter.isSelected()) {
			String horaInicial = caixaTextoInicioTerca.getText();

			int horaInicio = Integer.parseInt(horaInicial.substring(0, 2));
			int minutoInicio = Integer.parseInt(horaInicial.substring(3, 5));

			String horaFim = caixaTextoTerminoTerca.getText();

			int horaFinal = Integer.parseInt(horaFim.substring(0, 2));
			int minutoFinal = Integer.parseInt(horaFim.substring(3, 5));

			Dias dia = new Dias("Terça", turma, horaInicio, minutoInicio,
					horaFinal, minutoFinal);
			janelaPrincipal.getFachada().inserirDias(dia);
		}

		if (qua.isSelected()) {
			String horaInicial = caixaTextoInicioQuarta.getText();

			int horaInicio = Integer.parseInt(horaInicial.substring(0, 2));
			int minutoInicio = Integer.parseInt(horaInicial.substring(3, 5));

			String horaFim = caixaTextoTerminoQuarta.getText();

			int horaFinal = Integer.parseInt(horaFim.substring(0, 2));
			int minutoFinal = Integer.parseInt(horaFim.substring(3, 5));

			Dias dia = new Dias("Quarta", turma, horaInicio, minutoInicio,
					horaFinal, minutoFinal);
			janelaPrincipal.getFachada().inserirDias(dia);
		}

		if (qui.isSelected()) {
			String horaInicial = caixaTextoInicioQuinta.getText();

			int horaInicio = Integer.parseInt(horaInicial.substring(0, 2));
			int minutoInicio = Integer.parseInt(horaInicial.substring(3, 5));

			String horaFim = caixaTextoTerminoQuinta.getText();

			int horaFinal = Integer.parseInt(horaFim.substring(0, 2));
			int minutoFinal = Integer.parseInt(horaFim.substring(3, 5));

			Dias dia = new Dias("Quinta", turma, horaInicio, minutoInicio,
					horaFinal, minutoFinal);
			janelaPrincipal.getFachada().inserirDias(dia);
		}

		if (sex.isSelected()) {
			String horaInicial = caixaTextoInicioSexta.getText();

			int horaInicio = Integer.parseInt(horaInicial.substring(0, 2));
			int minutoInicio = Integer.parseInt(horaInicial.substring(3, 5));

			String horaFim = caixaTextoTerminoSexta.getText();

			int horaFinal = Integer.parseInt(horaFim.substring(0, 2));
			int minutoFinal = Integer.parseInt(horaFim.substring(3, 5));

			Dias dia = new Dias("Sexta", turma, horaInicio, minutoInicio,
					horaFinal, minutoFinal);
			janelaPrincipal.getFachada().inserirDias(dia);
		}

		if (sab.isSelected()) {
			String horaInicial = caixaTextoInicioSabado.getText();

			int horaInicio = Integer.parseInt(horaInicial.substring(0, 2));
			int minutoInicio = Integer.parseInt(horaInicial.substring(3, 5));

			String horaFim = caixaTextoTerminoSabado.getText();

			int horaFinal = Integer.parseInt(horaFim.substring(0, 2));
			int minutoFinal = Integer.parseInt(horaFim.substring(3, 5));

			Dias dia = new Dias("Sábado", turma, horaInicio, minutoInicio,
					horaFinal, minutoFinal);
			janelaPrincipal.getFachada().inserirDias(dia);
		}

	}

	// Cada dia marcado precisa dos seus dois horários no formato HH:MM, que alocarDias lê por
	// posição; horarios traz o início e o término de cada dia, na ordem dos dias.
	static boolean horariosValidos(JCheckBox[] dias, JTextField... horarios) {
		for (int i = 0; i < dias.length; i++) {
			if (dias[i].isSelected() && !(horarios[2 * i].getText().matches("\\d\\d:\\d\\d")
					&& horarios[2 * i + 1].getText().matches("\\d\\d:\\d\\d"))) {
				return false;
			}
		}
		return true;
	}

	// Verifica se o nome e a idade mínima foram preenchidos.
	public boolean checarCampos() {
		// Only an exact empty string counts as missing, so a name made only of spaces passes this
		// check.
		if (caixaTextoNome.getText().equals("")
				|| caixaTextoIdadeMinima.getText().equals("")) {
			return false;
		}
		return true;

	}

	@Override
	public void actionPerformed(ActionEvent e) {

	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// All six days are re-evaluated whatever box changed, which keeps every field pair in step
		// with its checkbox.
		if (seg.isSelected()) {
			caixaTextoInicioSegunda.setEnabled(true);
			caixaTextoTerminoSegunda.setEnabled(true);
		} else {
			// Unchecking clears the text, so times typed earlier are not carried into a later
			// submission if the day is checked again.
			caixaTextoInicioSegunda.setText("");
			caixaTextoTerminoSegunda.setText("");

			caixaTextoInicioSegunda.setEnabled(false);
			caixaTextoTerminoSegunda.setEnabled(false);
		}

		if (ter.isSelected()) {
			caixaTextoInicioTerca.setEnabled(true);
			caixaTextoTerminoTerca.setEnabled(true);
		} else {
			caixaTextoInicioTerca.setText("");
			caixaTextoTerminoTerca.setText("");

			caixaTextoInicioTerca.setEnabled(false);
			caixaTextoTerminoTerca.setEnabled(false);
		}

		if (qua.isSelected()) {
			caixaTextoInicioQuarta.setEnabled(true);
			caixaTextoTerminoQuarta.setEnabled(true);
		} else {
			caixaTextoInicioQuarta.setText("");
			caixaTextoTerminoQuarta.setText("");

			caixaTextoInicioQuarta.setEnabled(false);
			caixaTextoTerminoQuarta.setEnabled(false);
		}

		if (qui.isSelected()) {
			caixaTextoInicioQuinta.setEnabled(true);
			caixaTextoTerminoQuinta.setEnabled(true);
		} else {
			caixaTextoInicioQuinta.setText("");
			caixaTextoTerminoQuinta.setText("");

			caixaTextoInicioQuinta.setEnabled(false);
			caixaTextoTerminoQuinta.setEnabled(false);
		}

		if (sex.isSelected()) {
			caixaTextoInicioSexta.setEnabled(true);
			caixaTextoTerminoSexta.setEnabled(true);
		} else {
			caixaTextoInicioSexta.setText("");
			caixaTextoTerminoSexta.setText("");

			caixaTextoInicioSexta.setEnabled(false);
			caixaTextoTerminoSexta.setEnabled(false);
		}

		if (sab.isSelected()) {
			caixaTextoInicioSabado.setEnabled(true);
			caixaTextoTerminoSabado.setEnabled(true);
		} else {
			caixaTextoInicioSabado.setText("");
			caixaTextoTerminoSabado.setText("");

			caixaTextoInicioSabado.setEnabled(false);
			caixaTextoTerminoSabado.setEnabled(false);
		}

	}

	@Override
	public void mouseEntered(MouseEvent arg0) {
		// Hovering replaces the icon with a highlighted image, loading the file again on every
		// entry.
		if (arg0.getComponent() == botaoOk) {
			imagemBotaoOk = new ImageIcon("BotaoOkFrescura.png");
			botaoOk.setIcon(imagemBotaoOk);
		} else if (arg0.getComponent() == botaoCancelar) {
			imagemBotaoCancelar = new ImageIcon("BotaoCancelaFrescura.png");
			botaoCancelar.setIcon(imagemBotaoCancelar);
		}
	}

	@Override
	public void mouseExited(MouseEvent arg0) {
		// Leaving restores the normal images loaded in criarImagem, so each button always returns
		// to its resting look.
		if (arg0.getComponent() == botaoOk) {
			imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
			botaoOk.setIcon(imagemBotaoOk);
		} else if (arg0.getComponent() == botaoCancelar) {
			imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
			botaoCancelar.setIcon(imagemBotaoCancelar);
		}
	}

	@Override
	public void mousePressed(MouseEvent arg0) {

	}

	@Override
	public void mouseReleased(MouseEvent arg0) {

	}
}

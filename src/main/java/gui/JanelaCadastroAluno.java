/*
 * Swing window for registering a student (Aluno), with every widget placed by fixed coordinates on
 * a tall panel inside a scroll pane. The school list comes from the facade's school report when
 * the window is built, and the window listens to its own combo boxes, button and image labels.
 * Pressing "Escolha a Turma" opens a SelecaoTurma, kept in janelaSelecao, whose class codes and
 * fee are read later. Clicking the OK image runs checarCampos, then validarCampos, then
 * getInformacoes, inserts the student through the facade and links the chosen classes to the
 * highest student code. MeuDocument caps the length of the text fields.
 */
package gui;

import Excecao.AlunoExistenteException;

import basicas.Aluno;
import basicas.EscolaParceira;
import basicas.Modalidade;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import util.ManipulacaoData;

/***********************************************************
 * 
 * Classe especialista na manipulacao de dados de entrada do Cadastro
 *
 ***********************************************************/
@SuppressWarnings("serial")
public class JanelaCadastroAluno extends JFrame implements ActionListener,
		MouseListener {
	private JLabel nome;
	private JTextField caixaTextoNome;
	private JLabel rg;
	private JTextField caixaTextoRG;
	private JLabel cpf;
	private JTextField caixaTextoCPF;
	private JLabel sexo;
	private JRadioButton sexoM;
	private JRadioButton sexoF;
	private JLabel dataNascimento;
	private JTextField caixaTextoDataNascimento;
	private JLabel endereco;
	private JLabel rua;
	private JTextField caixaTextoRua;
	private JLabel numero;
	private JTextField caixaTextoNumero;
	private JLabel cidade;
	private JTextField caixaTextoCidade;
	private JLabel bairro;
	private JTextField caixaTextoBairro;
	private JLabel cep;
	private JTextField caixaTextoCEP;
	private JLabel complemento;
	private JTextField caixaTextoCompleto;
	private JLabel telefone;
	private JTextField caixaTextoTelefone;
	private JLabel email;
	private JTextField caixaTextoEmail;
	private JLabel problemaSaude;
	private JTextField caixaTextoProblemaSaude;
	private JLabel planoSaude;
	private JTextField caixaTextoPlanoSaude;
	private JLabel escola;
	private JComboBox escolaBox;
	private JTextField caixaTextoEscolaParceira;
	private JLabel serie;
	private JComboBox serieBox;
	private JLabel autorizacao;
	private JCheckBox autorizacaoBox;
	private JLabel possuiIrmao;
	private JCheckBox possuiIrmaoBox;
	private JLabel mae;
	private JLabel nomeMae;
	private JTextField caixaTextoNomeMae;
	private JLabel profissaoMae;
	private JTextField caixaTextoProfissaoMae;
	private JLabel contatoMae;
	private JTextField caixaTextoContatoMae;
	private JLabel pai;
	private JLabel nomePai;
	private JTextField caixaTextoNomePai;
	private JLabel profissaoPai;
	private JTextField caixaTextoProfissaoPai;
	private JLabel contatoPai;
	private JTextField caixaTextoContatoPai;
	private JLabel diaVencimento;
	private JTextField caixaTextoDiaVencimento;
	private JLabel mensalidade;
	public JTextField caixaTextoMensalidade;
	private JanelaPrincipal janelaPrincipal;
	private JLabel cadastrar;
	private JLabel cancelar;
	private JLabel botaoOk;
	private JLabel botaoEscolherTurma;
	private JLabel botaoCancelar;
	private ImageIcon imagemBotao;
	private JLabel imagemFundo;
	private ImageIcon imagem;
	private ImageIcon imagemBotaoOk;
	private ImageIcon imagemBotaoCancelar;
	private JButton escolherTurma;
	private JPanel painel;
	private JScrollPane scrollPane;
	private ButtonGroup grupo;
	/**
	 * Stays null until "Escolha a Turma" is pressed; mouseClicked and getInformacoes both check
	 * for null before reading class codes or the fee from it.
	 */
	private SelecaoTurma janelaSelecao;
	private boolean escolaD = false;
	
	/**
	 * The window is built and shown from here, and janelaPrincipal is assigned first because
	 * criarJanela already reads the school report through janelaPrincipal's facade.
	 */
	public JanelaCadastroAluno(JanelaPrincipal janela) {
		janelaPrincipal = janela;
		criarJanela();
	}

	public void criarJanela() {
		setTitle("Cadastrar Aluno");
		setSize(620, 580);
		// With no layout manager, each component appears only where its own setSize and
		// setLocation put it, so every creator helper below sets both.
		setLayout(null);
		setResizable(false);
		// Runs after setSize because the centering uses the frame's current size.
		centralizarJanela();

		painel = new JPanel();
		painel.setLayout(null);

		scrollPane = new JScrollPane(painel);
		// The panel is 900 pixels tall while the frame is 580, so the scroll pane provides
		// vertical scrolling to reach the lower fields and the OK and cancel images near y=835.
		painel.setPreferredSize(new Dimension(590, 900));
		scrollPane.setBounds(0, 0, 620, 840);
		setContentPane(scrollPane);

		nome = criarLabel("Nome:*", 30, 30);
		caixaTextoNome = criarCaixaTexto(300, 20, 80, 30);
		rg = criarLabel("RG:", 30, 80);
		caixaTextoRG = criarCaixaTexto(100, 20, 80, 80);
		cpf = criarLabel("CPF:", 260, 80);
		caixaTextoCPF = criarCaixaTexto(80, 20, 300, 80);
		sexo = criarLabel("Sexo:*", 430, 80);
		sexoM = criarRadioButton("M", 475, 80);
		sexoF = criarRadioButton("F", 515, 80);
		grupo = new ButtonGroup();
		grupo.add(sexoM);
		grupo.add(sexoF);
		// Both radios share one ButtonGroup and F starts selected, so one of them stays selected
		// and getInformacoes sets sexo to 'F' or 'M'.
		sexoF.setSelected(true);
		dataNascimento = criarLabel("Data de Nascimento:*", 30, 130);
		caixaTextoDataNascimento = criarCaixaTexto(70, 20, 160, 130);
		autorizacao = criarLabel("Autorização para sair", 250, 130);
		autorizacaoBox = criarCheckBox(380, 130);
		possuiIrmao = criarLabel("Irmão matriculado", 420, 130);
		possuiIrmaoBox = criarCheckBox(530, 130);
		endereco = criarLabel("Endereço", 30, 180);
		rua = criarLabel("Rua:", 30, 210);
		caixaTextoRua = criarCaixaTexto(300, 20, 80, 210);
		numero = criarLabel("Número:", 420, 210);
		caixaTextoNumero = criarCaixaTexto(100, 20, 475, 210);
		bairro = criarLabel("Bairro:", 30, 240);
		caixaTextoBairro = criarCaixaTexto(200, 20, 80, 240);
		cidade = criarLabel("Cidade:", 310, 240);
		caixaTextoCidade = criarCaixaTexto(215, 20, 360, 240);
		cep = criarLabel("CEP:", 30, 270);
		caixaTextoCEP = criarCaixaTexto(55, 20, 80, 270);
		complemento = criarLabel("Complemento:", 150, 270);
		caixaTextoCompleto = criarCaixaTexto(335, 20, 240, 270);
		telefone = criarLabel("Telefone:", 30, 320);
		caixaTextoTelefone = criarCaixaTexto(100, 20, 100, 320);
		email = criarLabel("E-mail:", 230, 320);
		caixaTextoEmail = criarCaixaTexto(295, 20, 280, 320);
		problemaSaude = criarLabel("Problema de Saúde:", 30, 370);
		caixaTextoProblemaSaude = criarCaixaTexto(150, 20, 150, 370);
		planoSaude = criarLabel("Plano de Saúde:", 320, 370);
		caixaTextoPlanoSaude = criarCaixaTexto(155, 20, 420, 370);
		escola = criarLabel("Escola:", 30, 420);
		
		// The array has tamanho+2 slots: a placeholder at index 0, the school names at 1..tamanho
		// and "outros" last. With 3 schools the loop fills indexes 1 to 3, exits with j=4, and
		// "outros" goes to index 4. With no schools the list is just the placeholder and "outros".
		Vector<EscolaParceira> vetorEscolas = janelaPrincipal.getFachada().gerarRelatorioEscola();
		int j = 0, tamanho = vetorEscolas.size();
		String[] lista = new String [tamanho+2];
		lista[0] = "Selecione a escola";
		for(j = 1; tamanho >= j; j++){
			lista[j] = vetorEscolas.get(j-1).getNome();
		}
		lista[j] = "outros";
		// criarComboBox registers this window as the action listener, so each selection change
		// runs actionPerformed, which enables this free-text school field only while "outros" is
		// selected.
		escolaBox = criarComboBox(lista, 250, 20, 80, 420);
		caixaTextoEscolaParceira = criarCaixaTexto(225, 20, 350, 420);
		caixaTextoEscolaParceira.setEnabled(false);
		serie = criarLabel("Série:", 30, 470);
		String series[] = { "Selecione a série", "Maternal", "Jardim I",
				"Jardim II", "Jardim III", "1º ano (Ensino Fundamental)",
				"2º ano (Ensino Fundamental)", "3º ano (Ensino Fundamental)",
				"4º ano (Ensino Fundamental)", "5º ano (Ensino Fundamental)",
				"6º ano (Ensino Fundamental)", "7º ano (Ensino Fundamental)",
				"8º ano (Ensino Fundamental)", "9º ano (Ensino Fundamental)",
				"1º ano (Ensino Médio)", "2º ano (Ensino Médio)",
				"3º ano (Ensino Médio)", "Outros" };
		serieBox = criarComboBox(series, 200, 20, 80, 470);
		mae = criarLabel("Dados da mãe", 30, 520);
		nomeMae = criarLabel("Nome:", 30, 550);
		caixaTextoNomeMae = criarCaixaTexto(290, 20, 100, 550);
		profissaoMae = criarLabel("Profissão:", 30, 580);
		caixaTextoProfissaoMae = criarCaixaTexto(180, 20, 100, 580);
		contatoMae = criarLabel("Contato:", 415, 580);
		caixaTextoContatoMae = criarCaixaTexto(100, 20, 475, 580);
		pai = criarLabel("Dados do pai", 30, 630);
		nomePai = criarLabel("Nome:", 30, 660);
		caixaTextoNomePai = criarCaixaTexto(290, 20, 100, 660);
		profissaoPai = criarLabel("Profissão:", 30, 690);
		caixaTextoProfissaoPai = criarCaixaTexto(180, 20, 100, 690);
		contatoPai = criarLabel("Contato:", 415, 690);
		caixaTextoContatoPai = criarCaixaTexto(100, 20, 475, 690);

		diaVencimento = criarLabel("Dia do Vencimento:*", 30, 770);
		caixaTextoDiaVencimento = criarCaixaTexto(20, 20, 150, 770);
		caixaTextoDiaVencimento.setText("10");
		mensalidade = criarLabel("Mensalidade (R$):", 430, 770);
		caixaTextoMensalidade = criarCaixaTexto(35, 20, 540, 770);
		caixaTextoMensalidade.setText("0");

		cadastrar = criarLabel("Cadastrar", 500, 835);
		cadastrar.setFont(new Font("Verdana", Font.BOLD, 13));
		cancelar = criarLabel("Cancelar", 100, 835);
		cancelar.setFont(new Font("Verdana", Font.BOLD, 13));

		escolherTurma = new JButton("Escolha a Turma");
		escolherTurma.setSize(150, 20);
		escolherTurma.setLocation(250, 730);
		escolherTurma.addActionListener(this);
		painel.add(escolherTurma);

		// setDocument swaps in a new, empty text model, so text set before this call is lost; that
		// is why the mensalidade, vencimento and date texts are set again right after it.
		limitarTexto();
		caixaTextoMensalidade.setText("0");
		caixaTextoDiaVencimento.setText("10");
		// The hint "dd/mm/aaaa" is 10 characters and fits MAX_DATA; checarCampos treats it as
		// filled and validarCampos rejects it.
		caixaTextoDataNascimento.setText("dd/mm/aaaa");
		criarImagem();

		// Shown only after every component, the limits and the images are in place.
		setVisible(true);
	}
	
	/*********************************
	 * Metodo especialista em limitar textos
	 *********************************/
	public void limitarTexto() {
		// Each limit is a character count checked by MeuDocument. Fields without a limit here
		// (street, number, neighbourhood, city, CEP, complement, e-mail, health plan, partner
		// school) take text of any length.
		final int MAX_CPF = 11, MAX_RG = 20, MAX_NOME = 80, MAX_DATA = 10, MAX_SAUDE = 100, MAX_NOME_M = 80, MAX_PROFISSAO_M = 30, MAX_CONTATO_M = 10, MAX_NOME_P = 80, MAX_PROFISSAO_P = 30
		, MAX_CONTATO_P = 10, MAX_VENCIMENTO = 2,MAX_MENSALIDADE = 5, MAX_TELEFONE = 10;
		
		caixaTextoRG.setDocument(new MeuDocument(MAX_RG));
		caixaTextoCPF.setDocument(new MeuDocument(MAX_CPF));
		caixaTextoNome.setDocument(new MeuDocument(MAX_NOME));
		caixaTextoDataNascimento.setDocument(new MeuDocument(MAX_DATA));
		caixaTextoProblemaSaude.setDocument(new MeuDocument(MAX_SAUDE));
		caixaTextoNomeMae.setDocument(new MeuDocument(MAX_NOME_M));
		caixaTextoProfissaoMae.setDocument(new MeuDocument(MAX_PROFISSAO_M));
		caixaTextoContatoMae.setDocument(new MeuDocument(MAX_CONTATO_M));
		caixaTextoNomePai.setDocument(new MeuDocument(MAX_NOME_P));
		caixaTextoProfissaoPai.setDocument(new MeuDocument(MAX_PROFISSAO_P));
		caixaTextoContatoPai.setDocument(new MeuDocument(MAX_CONTATO_P));
		caixaTextoDiaVencimento.setDocument(new MeuDocument(MAX_VENCIMENTO));
		caixaTextoMensalidade.setDocument(new MeuDocument(MAX_MENSALIDADE));
		caixaTextoTelefone.setDocument(new MeuDocument(MAX_TELEFONE));
	}
	
	/*******************************************************
	 * Cria os botoes de imagem (Ok e Cancelar) e a imagem de fundo
	 ******************************************************/
	private void criarImagem() {

		// The file names are relative paths, so they resolve against the working directory of the
		// running program.
		imagem = new ImageIcon("Teste1.jpg");

		imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
		botaoOk = criarLabel("", 430, 820);
		botaoOk.setSize(70, 50);
		botaoOk.setIcon(imagemBotaoOk);
		botaoOk.addMouseListener(this);

		imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
		botaoCancelar = criarLabel("", 30, 820);
		botaoCancelar.setSize(70, 50);
		botaoCancelar.setIcon(imagemBotaoCancelar);
		botaoCancelar.addMouseListener(this);

		// The background label is added last, which gives it the highest index in painel. Swing
		// paints higher indexes first, so the image ends up behind the widgets added earlier.
		criarLabelImagem2(imagemFundo, imagem, 0, 0, 620, 900);
	}

	/**
	 * Creates a label with the given icon, size and position and adds it to painel.
	 */
	private void criarLabelImagem2(JLabel label, ImageIcon imagem, int x, int y,
			int largura, int altura) {
		label = new JLabel();
		label.setLayout(null);
		label.setIcon(imagem);
		label.setSize(largura, altura);
		label.setLocation(x, y);
		painel.add(label);
	}

	/**
	 * Every label gets the same 130x20 box whatever its text, so a longer caption is clipped.
	 */
	public JLabel criarLabel(String nome, int xPosicao, int yPosicao) {
		JLabel label = new JLabel(nome);
		painel.add(label);

		Font fonte = new Font("Verdana", 11, 11);

		label.setFont(fonte);
		label.setLayout(null);
		label.setSize(130, 20);
		label.setLocation(xPosicao, yPosicao);

		return label;
	}

	public JTextField criarCaixaTexto(int xTamanho, int yTamanho,
			int xPosicao, int yPosicao) {
		JTextField caixaTexto = new JTextField();

		painel.add(caixaTexto);
		caixaTexto.setLayout(null);
		caixaTexto.setText("");
		caixaTexto.setSize(xTamanho, yTamanho);
		caixaTexto.setLocation(xPosicao, yPosicao);

		return caixaTexto;
	}

	public JCheckBox criarCheckBox(int xPosicao, int yPosicao) {
		JCheckBox box = new JCheckBox();
		painel.add(box);

		box.setLayout(null);
		box.setSize(20, 20);
		box.setLocation(xPosicao, yPosicao);

		return box;
	}

	public JRadioButton criarRadioButton(String nome, int xPosicao,
			int yPosicao) {
		JRadioButton radio = new JRadioButton(nome);
		painel.add(radio);

		radio.setSize(35, 20);
		radio.setLocation(xPosicao, yPosicao);

		return radio;
	}

	/**
	 * Each combo created here gets this window as its action listener. A change in serieBox
	 * therefore also runs the school check in actionPerformed.
	 */
	public JComboBox criarComboBox(String[] texto, int xTamanho,
			int yTamanho, int xPosicao, int yPosicao) {
		JComboBox box = new JComboBox(texto);
		painel.add(box);

		box.setSize(xTamanho, yTamanho);
		box.setLocation(xPosicao, yPosicao);
		box.addActionListener(this);

		return box;
	}

	/**
	 * Centers the frame using the screen size minus the frame size, halved. A frame larger than
	 * the screen would get negative coordinates.
	 */
	public void centralizarJanela() {
		Toolkit toolkit = this.getToolkit();
		Dimension dim = toolkit.getScreenSize();

		int x = ((int) (dim.getWidth() - this.getSize().getWidth())) / 2;
		int y = ((int) (dim.getHeight() - this.getSize().getHeight())) / 2;

		this.setLocation(x, y);

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		// A JButton's action command defaults to its label, "Escolha a Turma", which matches here
		// regardless of case. Each press opens a new SelecaoTurma and replaces janelaSelecao, so
		// only the last selection is used at save time.
		if (e.getActionCommand().equalsIgnoreCase("escolha a turma")) {
			Vector<Modalidade> modalidades = janelaPrincipal.getFachada()
					.gerarRelatorioModalidade();
			janelaSelecao = new SelecaoTurma(this, janelaPrincipal, modalidades);
		}
		
		// Runs for every action event, the button included. The two checks are complementary:
		// "outros" enables the free-text school field, and any other choice clears and disables it
		// so that stale text is not saved.
		String nomeEscola = (String) escolaBox.getSelectedItem();
		if (nomeEscola.equalsIgnoreCase("outros")) {
			caixaTextoEscolaParceira.setEnabled(true);
		}
		if (!nomeEscola.equalsIgnoreCase("outros")) {
			caixaTextoEscolaParceira.setText("");
			caixaTextoEscolaParceira.setEnabled(false);
		}

	}

	@Override
	public void mouseEntered(MouseEvent evento) {
		// Hover feedback: entering swaps in the highlighted icon, and mouseExited restores the
		// normal one.
		if (evento.getComponent() == botaoOk) {
			imagemBotaoOk = new ImageIcon("BotaoOkFrescura.png");
			botaoOk.setIcon(imagemBotaoOk);
		} else if (evento.getComponent() == botaoCancelar) {
			imagemBotaoCancelar = new ImageIcon("BotaoCancelaFrescura.png");
			botaoCancelar.setIcon(imagemBotaoCancelar);
		}
	}

	@Override
	public void mouseExited(MouseEvent evento) {
		if (evento.getComponent() == botaoOk) {
			imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
			botaoOk.setIcon(imagemBotaoOk);
		} else if (evento.getComponent() == botaoCancelar) {
			imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
			botaoCancelar.setIcon(imagemBotaoCancelar);
		}
	}

	@Override
	public void mousePressed(MouseEvent evento) {

	}

	@Override
	public void mouseReleased(MouseEvent evento) {

	}

	@Override
	public void mouseClicked(MouseEvent evento) {
		// The order matters. getInformacoes parses the due day with Integer.parseInt, which is
		// only reached after checarCampos finds it non-empty and validarCampos finds it numeric.
		if (evento.getComponent() == botaoOk) {
			boolean b = checarCampos();
			if (b == true) {
				boolean v = validarCampos();
				if (v == true) {
					Aluno aluno = getInformacoes();
					try {
						janelaPrincipal.getFachada().inserirAluno(aluno);
						
						// pega o codigo do aluno (o maior codigo cadastrado)
						Vector<Aluno> alunoVec = janelaPrincipal.getFachada().gerarRelatorioAluno();
						// Scans every student returned by the report and keeps the largest code
						// parsed as an int. For example, codes "3", "12" and "7" give 12. An empty
						// report leaves maiorCod at 0.
						int t = alunoVec.size();
						int maiorCod = 0, i = 0, cod = 0;
						for (; i<t; i++){
							cod = Integer.parseInt(alunoVec.get(i).getCodigoAluno());
							if(cod > maiorCod){
								maiorCod = cod;
							}
						}
						
						// Links the new student to every selected class; it runs only after
						// inserirAluno succeeded, so a duplicate student never gets class links.
						// Without a confirmed class selection the student is saved with no class.
						if (janelaSelecao != null && janelaSelecao.getCodigosTurma() != null)
							janelaPrincipal.getFachada().inserirCompoe(janelaSelecao.getCodigosTurma(), maiorCod);
						
						new JanelaAviso("Bailarino(a) cadastrado(a) com sucesso", JOptionPane.INFORMATION_MESSAGE);
						
						// The window closes only on success. After either exception it stays open
						// with the typed data so the user can retry.
						dispose();
					} catch (AlunoExistenteException e) {
						new JanelaAviso("Bailarino(a) já cadastrado(a)", JOptionPane.WARNING_MESSAGE);
					} catch (SQLException e) {
						new JanelaAviso("Não foi possível cadastrar o(a) bailarino(a)", JOptionPane.ERROR_MESSAGE);
					}
				}

			} else {
				new JanelaAviso("Preencha todos os campos obrigatorios *", JOptionPane.WARNING_MESSAGE);
			}

		} else if (evento.getComponent() == botaoCancelar) {
			JanelaTemCerteza janelaTemCerteza = new JanelaTemCerteza(
					"Tem certeza que deseja cancelar?");
			int a = janelaTemCerteza.responder();
			// Only a yes from the confirmation closes the window; any other answer keeps the
			// form and its data.
			if (a == JOptionPane.OK_OPTION) {
				dispose();
			}
		}
	}

	/**
	 * Empty text passes. Otherwise Long.parseLong throws NumberFormatException for any non-digit
	 * text, and a value with a leading sign such as "-5" also parses.
	 */
	public void ValidaNumero(JTextField Numero) throws NumberFormatException {
		if (Numero.getText().length() != 0) {
			Long.parseLong(Numero.getText());
		}
	}

	/**
	 * Every check runs without stopping at the first failure, so several dialogs can appear one
	 * after another and focus ends on the last failing field. Text too long for a long, such as a
	 * 20-digit street number, is reported as non-numeric.
	 */
	public boolean validarCampos() {
		boolean validar = true;

		try {
			ValidaNumero(caixaTextoRG);
		} catch (NumberFormatException ex) {
			validar = false;
			JOptionPane.showMessageDialog(null,
					"Atenção, o campo RG só aceita números", "Informação",
					JOptionPane.INFORMATION_MESSAGE);
			caixaTextoRG.grabFocus();
		}
		try {
			ValidaNumero(caixaTextoCPF);
		} catch (NumberFormatException ex) {
			validar = false;
			JOptionPane.showMessageDialog(null,
					"Atenção, o campo CPF só aceita números", "Informação",
					JOptionPane.INFORMATION_MESSAGE);
			caixaTextoCPF.grabFocus();
		}
		try {
			ValidaNumero(caixaTextoNumero);
		} catch (NumberFormatException ex) {
			validar = false;
			JOptionPane.showMessageDialog(null,
					"Atenção, o campo Número só aceita números", "Informação",
					JOptionPane.INFORMATION_MESSAGE);
			caixaTextoNumero.grabFocus();
		}
		try {
			ValidaNumero(caixaTextoCEP);
		} catch (NumberFormatException ex) {
			validar = false;
			JOptionPane.showMessageDialog(null,
					"Atenção, o campo CEP só aceita números", "Informação",
					JOptionPane.INFORMATION_MESSAGE);
			caixaTextoCEP.grabFocus();
		}
		try {
			ValidaNumero(caixaTextoTelefone);
		} catch (NumberFormatException ex) {
			validar = false;
			JOptionPane.showMessageDialog(null,
					"Atenção, o campo Telefone só aceita números",
					"Informação", JOptionPane.INFORMATION_MESSAGE);
			caixaTextoTelefone.grabFocus();
		}
		try {
			ValidaNumero(caixaTextoContatoMae);
		} catch (NumberFormatException ex) {
			validar = false;
			JOptionPane.showMessageDialog(null,
					"Atenção, o campo Contato só aceita números", "Informação",
					JOptionPane.INFORMATION_MESSAGE);
			caixaTextoContatoMae.grabFocus();
		}
		try {
			ValidaNumero(caixaTextoDiaVencimento);
		} catch (NumberFormatException ex) {
			validar = false;
			JOptionPane.showMessageDialog(null,
					"Atenção, o campo Vencimento só aceita números",
					"Informação", JOptionPane.INFORMATION_MESSAGE);
			caixaTextoDiaVencimento.grabFocus();
		}
		try {
			ValidaNumero(caixaTextoContatoPai);
		} catch (NumberFormatException ex) {
			validar = false;
			JOptionPane.showMessageDialog(null,
					"Atenção, o campo Contato só aceita números", "Informação",
					JOptionPane.INFORMATION_MESSAGE);
			caixaTextoContatoPai.grabFocus();
		}
		// The birth date is read back as dd/MM/yyyy, and the "dd/mm/aaaa" hint is no date.
		if (!caixaTextoDataNascimento.getText().matches("\\d\\d/\\d\\d/\\d\\d\\d\\d")) {
			validar = false;
			JOptionPane.showMessageDialog(null,
					"Atenção, preencha a data de nascimento no formato dd/mm/aaaa",
					"Informação", JOptionPane.INFORMATION_MESSAGE);
			caixaTextoDataNascimento.grabFocus();
		}
		return validar;
	}

	public boolean checarCampos() {
		// Only name, birth date and due day are required. The birth date field starts with the
		// "dd/mm/aaaa" hint, so it counts as filled here; validarCampos refuses the hint.
		if (caixaTextoNome.getText().equalsIgnoreCase("") == false
				&& caixaTextoDataNascimento.getText().equalsIgnoreCase("") == false
				&& caixaTextoDiaVencimento.getText().equalsIgnoreCase("") == false) {
			// Only the empty string counts as missing, so a name made only of spaces passes this
			// check.
			return true;
		}
		return false;
	}

	/**
	 * Expects checarCampos and validarCampos to have passed; otherwise the parseInt of the due day
	 * below can throw NumberFormatException.
	 */
	public Aluno getInformacoes() {

		Aluno aluno = null;

		String nome = caixaTextoNome.getText();
		String dataNascimento = caixaTextoDataNascimento.getText();
		// The six address parts are joined with '#' in the order street, number, complement,
		// neighbourhood, city, CEP, and empty parts keep their place. Street "A" alone gives
		// "A#####".
		String endereco = caixaTextoRua.getText() + "#"
				+ caixaTextoNumero.getText() + "#" + caixaTextoCompleto.getText()
				+ "#" + caixaTextoBairro.getText() + "#"
				+ caixaTextoCidade.getText() + "#" + caixaTextoCEP.getText();
		String cpf = caixaTextoCPF.getText();
		String rg = caixaTextoRG.getText();
		char sexo = ' ';
		if (sexoF.isSelected()) {
			sexo = 'F';
		} else if (sexoM.isSelected()) {
			sexo = 'M';
		}
		String alergias = caixaTextoProblemaSaude.getText();
		String planoSaude = caixaTextoPlanoSaude.getText();
		String telefone = caixaTextoTelefone.getText();
		String nomeEscola = (String) escolaBox.getSelectedItem();
		// If "outros" is chosen with the free-text field left empty, the school name becomes an
		// empty string. If the combo was never changed, the placeholder text "Selecione a escola"
		// is used as the name.
		if (nomeEscola.equals("outros")){
			nomeEscola = caixaTextoEscolaParceira.getText();
		}
		// An untouched combo yields its placeholder "Selecione a série" as the grade.
		String serie = (String) serieBox.getSelectedItem();
		String email = caixaTextoEmail.getText();
		String nomeMae = caixaTextoNomeMae.getText();
		String profissaoMae = caixaTextoProfissaoMae.getText();
		String contatoMae = caixaTextoContatoMae.getText();
		String nomePai = caixaTextoNomePai.getText();
		String profissaoPai = caixaTextoProfissaoPai.getText();
		String contatoPai = caixaTextoContatoPai.getText();

		boolean autorizacao = autorizacaoBox.isSelected();
		boolean temIrmao = possuiIrmaoBox.isSelected();

		int diaVencimento = Integer.parseInt(caixaTextoDiaVencimento.getText());
		// The fee of the classes chosen; 0 when "Escolha a Turma" was not used.
		double desconto = janelaSelecao == null ? 0 : janelaSelecao.getMensalidade();

		// The phones are kept in a fixed order: the student's, the mother's contact, then the
		// father's, with empty strings kept so that each position stays the same.
		Vector<String> telefones = new Vector<String>();
		telefones.add(telefone);
		telefones.add(contatoMae);
		telefones.add(contatoPai);
		
		// data atual
		ManipulacaoData.pegarDataAtual();

		aluno = new Aluno(nome, "null", cpf, rg, endereco, sexo,
				dataNascimento, alergias, nomeEscola, serie, nomeMae,
				profissaoMae, nomePai, profissaoPai, autorizacao,
				diaVencimento, desconto, null, temIrmao, telefones, email,
				planoSaude, ManipulacaoData.getData());

		return aluno;
	}

	/**
	 * The length cap applies to the whole insert. An insert that would push the text past maximo
	 * is dropped entirely rather than cut down. For example, with maximo 2 and "1" already typed,
	 * pasting "05" makes 3 characters, so nothing is inserted.
	 */
	class MeuDocument extends PlainDocument {
		int maximo;

		public MeuDocument(int max) {
			maximo = max;
		}

		@Override
		public void insertString(int offs, String str, AttributeSet atributos)
				throws BadLocationException {
			// getLength is the length before this insert, so the sum is the length the field would
			// have afterwards.
			if ((getLength() + str.length()) <= maximo) {
				super.insertString(offs, str, atributos);
			}
		}
	}

}

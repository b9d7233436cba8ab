package gui;

import basicas.Aluno;
import basicas.EscolaParceira;
import basicas.Modalidade;

import java.awt.Dimension;
import java.awt.Font;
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

/**
 * Window that edits an existing student. The form is filled from the Aluno it receives, and the Ok
 * button writes the edited student back through the facade. The Ok and Cancel "buttons" are labels
 * with icons driven by MouseListener. Only the "Escolha a Turma" button and the combo boxes use
 * ActionListener.
 */
public class JanelaAtualizarAluno extends JFrame implements ActionListener, MouseListener
{
	// Atributos de Instancia
	private JLabel nome; // Nome do(a) aluno(a)
	private JTextField caixaTextoNome; // Caixa de texto do nome do(a) aluno(a)
	private JLabel rg; // RG do(a) aluno(a)
	private JTextField caixaTextoRG; // Caixa de texto do RG do(a) aluno(a)
	private JLabel cpf; // CPF do(a) aluno(a)
	private JTextField caixaTextoCPF; // Caixa de texto do CPF do(a) aluno(a)
	private JLabel sexo; // Sexo do(a) aluno(a)
	private JRadioButton sexoM; // Radio Buttom M do sexo
	private JRadioButton sexoF; // Radio Buttom F do sexo
	private JLabel dataNascimento; // Data de nascimento do(a) aluno(a)
	private JTextField caixaTextoDataNascimento; // Caixa de texto da data de nascimento do(a) aluno(a)
	private JLabel endereco; // Endereco do(a) aluno(a)
	private JLabel rua; // Rua do(a) aluno(a)
	private JTextField caixaTextoRua; // Caixa de texto da rua do(a) aluno(a)
	private JLabel numero; // Numero da rua do(a) aluno(a)
	private JTextField caixaTextoNumero; // Caixa de texto do numero da rua do(a) aluno(a)
	private JLabel cidade; // Cidade do(a) aluno(a)
	private JTextField caixaTextoCidade; // Caixa de texto da cidade do(a) aluno(a)
	private JLabel bairro; // Bairro da cidade do(a) aluno(a)
	private JTextField caixaTextoBairro; // Caixa de texto do bairro da cidade do(a) aluno(a)
	private JLabel cep; // CEP do(a) aluno(a)
	private JTextField caixaTextoCEP; // Caixa de texto do numero de CEP do(a) aluno(a)
	private JLabel complemento; // Complemento do(a) aluno(a)
	private JTextField caixaTextoCompleto; // Caixa de texto do complemento do(a) aluno(a)
	private JLabel telefone; // Telefone do(a) aluno(a)
	private JTextField caixaTextoTelefone; // Caixa de texto do numero de telefone do(a) aluno(a)
	private JLabel email; // E-mail do(a) aluno(a)
	private JTextField caixaTextoEmail; // Caixa de texto do endereco de e-mail do(a) aluno(a)
	private JLabel problemaSaude; // Problema de saude do(a) aluno(a)
	private JTextField caixaTextoProblemaSaude; // Caixa de texto do numero de problema de saude do(a) aluno(a)
	private JLabel planoSaude; // Plano de saude do(a) aluno(a)
	private JTextField caixaTextoPlanoSaude; // Caixa de texto do numero de plano de saude do(a) aluno(a)
	private JLabel escola; // Escola do(a) aluno(a)
	private JComboBox escolaBox; // ComboBox das opcoes de escolas do(a) aluno(a)
	private JTextField caixaTextoEscolaParceira;
	private JLabel serie; // Serie do(a) aluno(a)
	private JComboBox serieBox; // ComboBox das series do(a) aluno(a)
	private JLabel autorizacao; // Autorizacao do(a) aluno(a)
	private JCheckBox autorizacaoBox; // CheckBox da autorizacao do(a) aluno(a)
	private JLabel possuiIrmao; // Possui um irmao do(a) aluno(a)
	private JCheckBox possuiIrmaoBox; // CheckBox da posse do irmao do(a) aluno(a)
	private JLabel mae; // Mae do(a) aluno(a)
	private JLabel nomeMae; // Nome da mae do(a) aluno(a)
	private JTextField caixaTextoNomeMae; // Caixa de texto do nome da mae do(a) aluno(a)
	private JLabel profissaoMae; // Profissao da mae do(a) aluno(a)
	private JTextField caixaTextoProfissaoMae; // Caixa de texto da profissao da mae do(a) aluno(a)
	private JLabel contatoMae; // Numero de telefone da mae do(a) aluno(a)
	private JTextField caixaTextoContatoMae; // Caixa de texto do numero de telefone da mae do(a) aluno(a)
	private JLabel pai; // Pai do(a) aluno(a)
	private JLabel nomePai; // Nome do pai do(a) aluno(a)
	private JTextField caixaTextoNomePai; // Caixa de texto do nome do pai do(a) aluno(a)
	private JLabel profissaoPai; // Profissao do pai do(a) aluno(a)
	private JTextField caixaTextoProfissaoPai; // Caixa de texto da profissao do pai do(a) aluno(a)
	private JLabel contatoPai; // Numero de telefone do pai do(a) aluno(a)
	private JTextField caixaTextoContatoPai; // Caixa de texto do numero de telefone do pai do(a) aluno(a)
	private JLabel diaVencimento; // Vencimento do(a) aluno(a)	
	private JTextField caixaTextoDiaVencimento; // Caixa de texto da data de vencimento da mensalidade
	private JLabel mensalidade; // Mensalidade do(a) aluno(a)
	public JTextField caixaTextoMensalidade; // Caixa de texto da mensalidade do(a) aluno(a)
	private JanelaPrincipal janelaPrincipal;
	private JLabel cadastrar, cancelar, botaoOk, botaoEscolherTurma, botaoCancelar; // Botoes
	private ImageIcon imagemBotao; // Icone com a imagem do botao
	private JLabel imagemFundo; // Label que contem a imagem de fundo
	private ImageIcon imagem; // Icone com a imagem de fundo
	private ImageIcon  imagemBotaoOk, imagemBotaoCancelar; // Icones dos botoes de Ok E cancelar
	private JButton escolherTurma; // Botao de selecionar a turma
	private JPanel painel; // Painel de componentes
	private JScrollPane scrollPane; // Painel de scroll
	private ButtonGroup grupo; // Grupo dos radiobuttons
	private Aluno aluno;
	private JanelaAtualizacaoSelecaoTurma janelaAtualizacaoSelecaoTurma;

	// preenche automaticamente os atributos desta ComboBox de acordo com o conteudo do array
	String [] lista;
	
	// Seriacao possivel do(a) aluno(a)
	String [] series = {"Nenhuma", "Maternal", "Jardim I", "Jardim II", "Jardim III", "1º ano (Ensino Fundamental)","2º ano (Ensino Fundamental)", 
			"3º ano (Ensino Fundamental)", "4º ano (Ensino Fundamental)", "5º ano (Ensino Fundamental)", "6º ano (Ensino Fundamental)", "7º ano (Ensino Fundamental)", 
			"8º ano (Ensino Fundamental)", "9º ano (Ensino Fundamental)", "1º ano (Ensino Médio)", "2º ano (Ensino Médio)", "3º ano (Ensino Médio)"};

	// Construtor que recebe aluno
	public JanelaAtualizarAluno(JanelaPrincipal janela, Aluno aluno) 
	{
		// The main window and the student must be stored before criarJanela runs, because it reads
		// the facade from janelaPrincipal and the student code from this.aluno.
		janelaPrincipal = janela;
		this.aluno = aluno;
		criarJanela(); // Chama o metodo que cria a janela
		// This must come after criarJanela: it fills the boxes, the school list and the series box
		// that criarJanela builds. It also runs after limitarTexto, so a loaded value longer than
		// its box's limit is rejected whole and the box stays empty.
		passarInformacao(aluno);
	}

	// Metodo que cria a janela
	public void criarJanela() 
	{
		// Configurando o tamanho e titulo da janela
		setTitle("Atualizar Aluno"); // Coloca o titulo na janela
		setSize(620, 580); // Tamanho da janela

		setLayout(null); // Sem layout para os containers
		setResizable(false); // Trava o tamanho da janela
		// centralizarJanela reads getSize, so it must run after setSize. Otherwise the window
		// would be centred as if it had no size.
		centralizarJanela(); // Chama o metodo que centraliza a janela
		
		// Inicializa o painel que contera todos os componentes desta janela
		painel = new JPanel();
		painel.setLayout(null); // Sem layout para o painel
		
		// Inicializa o painel de scroll onde estara o painel estara contido
		scrollPane = new JScrollPane(painel);
		// The panel is taller than the window, 900 against 580, so the scroll pane is what lets
		// the lower fields and the buttons, at y 820 to 870, be reached.
		painel.setPreferredSize(new Dimension(590, 900));
		scrollPane.setBounds(0, 0, 620, 840);
		setContentPane(scrollPane);

		// Criando o label e caixa de texto que pegara o nome do(a) aluno(a)
		nome = criarLabel("Nome:*", 30, 30); // Nome do(a) aluno(a)
		caixaTextoNome = criarCaixaTexto(300, 20, 80, 30); // Nome do(a) aluno(a)
		
		// Criando o label e caixa de texto que pegara o RG do(a) aluno(a)
		rg = criarLabel("RG:", 30, 80); // RG do(a) aluno(a)
		caixaTextoRG = criarCaixaTexto(100, 20, 80, 80); // RG do(a) aluno(a)
		
		// Criando o label e caixa de texto que pegara o CPF do(a) aluno(a)
		cpf = criarLabel("CPF:", 260, 80); // CPF do(a) aluno(a)
		caixaTextoCPF = criarCaixaTexto(80, 20, 300, 80); // CPF do(a) aluno(a)

		// Criando o label e radio button do sexo do(a) aluno(a)
		sexo = criarLabel("Sexo:*", 430, 80); // Sexo do(a) aluno(a)
		sexoM = criarRadioButton("M", 475, 80); // Sexo do(a) aluno(a)
		sexoF = criarRadioButton("F", 515, 80); // Sexo do(a) aluno(a)
		grupo = new ButtonGroup(); // Cria um grupo para ser utilizada nos radio button do sexo
		grupo.add(sexoM);
		grupo.add(sexoF);

		// Criando o label e caixa de texto que pegara a data de nascimento do(a) aluno(a)
		dataNascimento = criarLabel("Data de Nascimento:*", 30, 130); // Data de nascimento do(a) aluno(a)
		caixaTextoDataNascimento = criarCaixaTexto(70, 20, 160, 130); // Data de nascimento do(a) aluno(a)

		// Criando o label e caixa de checagem da autorizacao do(a) aluno(a) de ir ou nao sozinho(a)
		autorizacao = criarLabel("Autorização para sair", 250, 130); // Autorizacao do(a) aluno(a)
		autorizacaoBox = criarCheckBox(380, 130); // Autorizacao do(a) aluno(a)
		
		// Criando o label e caixa de checagem da pergunta se possui um irmao
		possuiIrmao = criarLabel("Irmão matriculado", 420, 130); // Posse do irmao do(a) aluno(a)
		possuiIrmaoBox = criarCheckBox(530, 130); // Checagem da Posse do Irmao do(a) aluno(a)

		// Criando o label e caixa de texto da rua que o(a) aluno(a) mora
		endereco = criarLabel("Endereço", 30, 180); // Endereco do(a) aluno(a)
		rua = criarLabel("Rua:", 30, 210); // Rua do(a) aluno(a)
		caixaTextoRua = criarCaixaTexto(300, 20, 80, 210); // Rua do(a) aluno(a)

		numero = criarLabel("Número:", 420, 210); // Numero da rua do(a) aluno(a)
		caixaTextoNumero = criarCaixaTexto(100, 20, 475, 210); // Numero da rua do(a) aluno(a)

		bairro = criarLabel("Bairro:", 30, 240); // Bairro do(a) aluno(a)
		caixaTextoBairro = criarCaixaTexto(200, 20, 80, 240); // Bairro do(a) aluno(a)

		cidade = criarLabel("Cidade:", 310, 240); // Cidade do(a) aluno(a)
		caixaTextoCidade = criarCaixaTexto(215, 20, 360, 240); // Cidade do(a) aluno(a)

		cep = criarLabel("CEP:", 30, 270); // CEP do(a) aluno(a)
		caixaTextoCEP = criarCaixaTexto(55, 20, 80, 270); // CEP do(a) aluno(a)

		complemento = criarLabel("Complemento:", 150, 270); // Complemento do(a) aluno(a)
		caixaTextoCompleto = criarCaixaTexto(335, 20, 240, 270); // Complemento do(a) aluno(a)

		// Criando o label e caixa de texto do numero de telefone do(a) aluno(a)
		telefone = criarLabel("Telefone:", 30, 320); // Telefone do(a) aluno(a)
		caixaTextoTelefone = criarCaixaTexto(100, 20, 100, 320); // Telefone do(a) aluno(a)

		// Criando o label e caixa de texto do email do(a) aluno(a)
		email = criarLabel("E-mail:", 230, 320); // E-mail do(a) aluno(a)
		caixaTextoEmail = criarCaixaTexto(295, 20, 280, 320); // E-mail do(a) aluno(a)

		// Criando o label e caixa de texto do problema de saude do(a) aluno(a)
		problemaSaude = criarLabel("Problema de Saúde:", 30, 370); // Problema de saude do(a) aluno(a)
		caixaTextoProblemaSaude = criarCaixaTexto(150, 20, 150, 370); // Problema de saude do(a) aluno(a)

		// Criando o label e caixa de texto do plano de saude do(a) aluno(a)
		planoSaude = criarLabel("Plano de Saúde:", 320, 370); // Plano de saude do(a) aluno(a)
		caixaTextoPlanoSaude = criarCaixaTexto(155, 20, 420, 370); // Plano de saude do(a) aluno(a)

		// Escola de padrao vai ser "Selecione a escola" e a ultima escolha sera "outros"
		escola = criarLabel("Escola:", 30, 420); // Nome da escola do(a) aluno(a)
		// The school list has tamanho+2 entries. Index 0 is the placeholder, 1..tamanho are the
		// partner schools in report order, and the last is "outros". For example, 3 schools give a
		// length of 5 with "outros" at index 4. An empty report gives just the placeholder and
		// "outros".
		Vector<EscolaParceira> vetorEscolas = janelaPrincipal.getFachada().gerarRelatorioEscola();
		int j = 0, tamanho;
		tamanho = vetorEscolas.size();
		lista = new String[tamanho+2];
		
		// Cria um array de string 
		lista[j] = "Selecione a escola";
		// After this loop j equals tamanho+1, the last free slot, which receives "outros".
		for(j = 1; tamanho >= j ; j++) {
			lista[j] = vetorEscolas.get(j-1).getNome();
		}
		lista[j] = "outros";
		escolaBox = criarComboBox(lista, 250, 20, 80, 420); // ComboBox das escolas do(a) aluno(a)
		caixaTextoEscolaParceira = criarCaixaTexto(225, 20, 350, 420);
		// The free-text school box is enabled only while "outros" is selected. actionPerformed
		// keeps it in step.
		caixaTextoEscolaParceira.setEnabled(false);

		serie = criarLabel("Série:", 30, 470); // Serie do(a) aluno(a)
		serieBox = criarComboBox(series, 200, 20, 80, 470); // ComboBox das series do(a) aluno(a)

		// Criando o label mae do(a) aluno(a)
		mae = criarLabel("Dados da mãe", 30, 520); // Mae do(a) aluno(a)

		// Criando o label e caixa de texto do nome da mae do(a) aluno(a)
		nomeMae = criarLabel("Nome:", 30, 550); // Nome da mae do(a) aluno(a)
		caixaTextoNomeMae = criarCaixaTexto(290, 20, 100, 550); // Nome da mae do(a) aluno(a)

		// Criando o label e caixa de texto da profissao da mae do(a) aluno(a)
		profissaoMae = criarLabel("Profissão:", 30, 580); // Profissao da mae do(a) aluno(a)
		caixaTextoProfissaoMae = criarCaixaTexto(180, 20, 100, 580); // Profissao da mae do(a) aluno(a)

		// Criando o label e caixa de texto do numero de telefone de contato da mae do(a) aluno(a)
		contatoMae = criarLabel("Contato:", 415, 580); // Numero de contato da mae do(a) aluno(a)
		caixaTextoContatoMae = criarCaixaTexto(100, 20, 475, 580); // Numero de contato da mae do(a) aluno(a)

		// Criando o label pai do(a) aluno(a)
		pai = criarLabel("Dados do pai", 30, 630); // Pai do(a) aluno(a)

		// Criando o label e caixa de texto do nome do pai do(a) aluno(a)
		nomePai = criarLabel("Nome:", 30, 660); // Nome do pai do(a) aluno(a)
		caixaTextoNomePai = criarCaixaTexto(290, 20, 100, 660); // Nome do pai do(a) aluno(a)

		// Criando o label e caixa de texto da profissao do pai do(a) aluno(a)
		profissaoPai = criarLabel("Profissão:", 30, 690); // Profissao do pai do(a) aluno(a)
		caixaTextoProfissaoPai = criarCaixaTexto(180, 20, 100, 690); // Profissao do pai do(a) aluno(a)

		// Criando o label e caixa de texto do numero de contato do pai do(a) aluno(a)
		contatoPai = criarLabel("Contato:", 415, 690); // Numero de contato do pai do(a) aluno(a)
		caixaTextoContatoPai = criarCaixaTexto(100, 20, 475, 690); // Numero de contato do pai do(a) aluno(a)

		// Criando o label e caixa de texto do vencimento da mensalidade
		diaVencimento = criarLabel("Dia do Vencimento:*", 30, 770); // Vencimento do(a) aluno(a)	
		caixaTextoDiaVencimento = criarCaixaTexto(20, 20, 150, 770); // Vencimento do(a) aluno(a)

		mensalidade = criarLabel("Mensalidade (R$):", 430, 770); // Mensalidade do(a) aluno(a)
		caixaTextoMensalidade = criarCaixaTexto(35, 20, 540, 770); // Mensalidade do(a) aluno(a)
		// Every criarCaixaTexto starts empty, so the fee box is given "0" explicitly.
		caixaTextoMensalidade.setText("0");

		// Criando os labels de texto dos botoes
		cadastrar = criarLabel("Atualizar", 500, 835); // Texto do botao de atualizar Aluno
		cadastrar.setFont(new Font( "Verdana", Font.BOLD, 13 )); // Coloca uma fonte Verdana como padrao
		
		cancelar = criarLabel("Cancelar", 100, 835); // Texto do botao de cancelar
		cancelar.setFont(new Font( "Verdana", Font.BOLD, 13 )); // Coloca uma fonte Verdana como padrao
		
		escolherTurma = new JButton("Escolha a Turma");
		escolherTurma.setSize(150, 20);
		escolherTurma.setLocation(250, 730);
		escolherTurma.addActionListener(this);
		painel.add(escolherTurma);
		
		// criarImagem adds the background label last. With a null layout, components added later
		// are painted beneath earlier ones, so the background stays behind every field.
		criarImagem();
		
		limitarTexto();
		
		Vector<Modalidade> vetorModalidade = janelaPrincipal.getFachada().gerarRelatorioModalidade();
		// A selection window is built here with the student's code. Its chosen classes and fee are
		// read on Ok, so it must exist before the user can press Ok. getCodigoAluno must hold an
		// integer string, or parseInt throws.
		janelaAtualizacaoSelecaoTurma = new JanelaAtualizacaoSelecaoTurma(this, janelaPrincipal, vetorModalidade, Integer.parseInt(aluno.getCodigoAluno())); 
		
		setVisible(true); // Certifica que a janela esta visivel
	}
	
	private void criarImagem()
	{
		imagem = new ImageIcon("Teste1.jpg"); // ImageIcon para a imagem de fundo
		
		imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
		botaoOk = criarLabel("", 430, 820);
		botaoOk.setSize(70,50);
		botaoOk.setIcon(imagemBotaoOk);
		botaoOk.addMouseListener(this);
		
		imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
		botaoCancelar = criarLabel("", 30, 820);
		botaoCancelar.setSize(70,50);
		botaoCancelar.setIcon(imagemBotaoCancelar);
		botaoCancelar.addMouseListener(this);
		
		// The background covers the whole 620x900 area of the scrolling panel.
		criarLabelImagem2(imagemFundo, imagem, 0, 0, 620, 900);
		
	} // fim do metodo criarImagem
	
	private void criarLabelImagem2(JLabel label, ImageIcon imagem, int x, int y, int largura, int altura)
	{
		label = new JLabel();
		label.setLayout(null);
		label.setIcon(imagem);
		label.setSize(largura, altura);
		label.setLocation(x, y);
		painel.add(label);
	} // fim do metodo criarLabelImagem2

	// Metodo que cria um label
	public JLabel criarLabel(String nome, int xPosicao, int yPosicao) 
	{
		// Inicializa o label que recebe um nome por parametro
		JLabel label = new JLabel(nome); // Instancia nome como um Label
		painel.add(label); // Adiciona no container o label nome
		Font fonte = new Font( "Verdana", 11, 11 ); // Coloca uma fonte Verdana como padrao
		label.setFont(fonte); // Seta a fonte padrao
		label.setLayout(null); // Sem layout
		label.setSize(130, 20); // Tamanho fixo do nome
		label.setLocation(xPosicao, yPosicao); // Localizacao do componente que recebe como parametro sua posicao

		return label; // Retorna label nome para ser utilizada
	} // fim do metodo criarLabel

	// Metodo que cria uma caixa de texto
	public JTextField criarCaixaTexto(int xTamanho, int yTamanho, int xPosicao, int yPosicao) 
	{
		JTextField caixaTexto = new JTextField(); // Inicializa a caixa de texto onde contem uma string
		painel.add(caixaTexto); // Adiciona no container a caixa de texto
		caixaTexto.setLayout(null); // A caixa de texto nao tem layout
		caixaTexto.setText(""); // Quando o programa inicia a caixa de texto deve ser vazia
		caixaTexto.setSize(xTamanho, yTamanho);  // Tamanho da caixa de texto
		caixaTexto.setLocation(xPosicao, yPosicao); // Localizacao do componente que recebe como parametro sua posicao

		return caixaTexto; // Permite utilizar a caixa de texto
	} // fim da criarCaixaTexto

	// Metodo que cria uma caixa de checagem
	public JCheckBox criarCheckBox(int xPosicao, int yPosicao)
	{
		JCheckBox box;
		box = new JCheckBox(); // Cria a caixa
		painel.add(box); // Adiciona no container a caixa de checagem
		box.setLayout(null); // A caixa de checagem nao tem layout
		box.setSize(20, 20); // Tamanho da caixa de checagem
		box.setLocation(xPosicao, yPosicao); // Localizacao do componente que recebe como parametro sua posicao

		return box; // Cria e retorna o CheckBox
	} // fim do metodo CriarCheckBox

	// Metodo que cria um radio button
	public JRadioButton criarRadioButton(String nome, int xPosicao, int yPosicao)
	{
		JRadioButton radio; // Inicializa o radio button
		radio = new  JRadioButton(nome); // Inicializa o radio button e da o nome a ele
		painel.add(radio); // Adiciona no container o RadioButton
		radio.setSize(35, 20); // Tamanho para o radio button
		radio.setLocation(xPosicao, yPosicao); // Localizacao do componente que recebe como parametro sua posicao

		return radio; // Cria e retorna o RadioButton
	} // fim do criarRadioButton

	// Metodo que cria uma ComboBox
	public JComboBox criarComboBox(String [] texto, int xTamanho, int yTamanho, int xPosicao, int yPosicao) {
		JComboBox box = new JComboBox<>(texto); // Cria um comboBox que ira utilizar o texto

		painel.add(box); // Adiciona a compoBox no container
		box.setSize(xTamanho, yTamanho); // Tamanho para o ComboBox
		box.setLocation(xPosicao, yPosicao); // Localizacao do componente que recebe como parametro sua posicao
		box.addActionListener(this); // Adiciona o listener ao ComboBox
		
		return box; // Retona o comboBox
	} // fim do criarComboBox
	
	// Metodo que centraliza a janela
	public void centralizarJanela() 
	{
		Dimension dim;
		dim = this.getToolkit().getScreenSize(); // Pega o tamanho da tela
		int x = (int)(dim.getWidth() - this.getSize().getWidth())/2; // Faz as contas para verificar centralizar a janela na largura do monitor
		int y = (int)(dim.getHeight() - this.getSize().getHeight())/2; // Faz as contas para verificar centralizar a janela na altura do monitor
		this.setLocation(x, y); // Centraliza a janela
	} // fim do metodo centralizarJanela

	// Metodo que controla as acoes dos componentes
	public void actionPerformed(ActionEvent e) 
	{
		if(e.getActionCommand().equalsIgnoreCase("escolha a turma"))
		{
			// Each click builds a fresh selection window with reloaded modalities and replaces the
			// previous one. The codes and fee read on Ok come from the latest one.
			Vector<Modalidade> modalidades = janelaPrincipal.getFachada().gerarRelatorioModalidade();
			janelaAtualizacaoSelecaoTurma = new JanelaAtualizacaoSelecaoTurma(this, janelaPrincipal, modalidades, Integer.parseInt(aluno.getCodigoAluno())); 
		} // fim do if
		
		String nomeEscola = (String) escolaBox.getSelectedItem();
		if(nomeEscola.equalsIgnoreCase("outros"))
		{
			this.caixaTextoEscolaParceira.setEnabled(true);
		} // fim do if
		// Leaving "outros" clears the free-text school, so a school name typed earlier is not
		// saved with another choice.
		if(!nomeEscola.equalsIgnoreCase("outros"))
		{
			this.caixaTextoEscolaParceira.setText("");
			this.caixaTextoEscolaParceira.setEnabled(false);
		} // fim do if		
	} // fim do metodo actionPerfomed

	/**
	 * Hover swaps the icon of the label buttons, and mouseExited restores it. Both compare by
	 * component identity.
	 */
	public void mouseEntered(MouseEvent evento) {
		if(evento.getComponent() == botaoOk)
		{
			imagemBotaoOk = new ImageIcon("BotaoOkFrescura.png");
			botaoOk.setIcon(imagemBotaoOk);
		} // fim da condicao
		else if(evento.getComponent() == botaoCancelar)
		{
			imagemBotaoCancelar = new ImageIcon("BotaoCancelaFrescura.png");
			botaoCancelar.setIcon(imagemBotaoCancelar);
		} // fim do else if	
	} // fim do metodo
	
	public void mouseExited(MouseEvent evento) {
		if(evento.getComponent() == botaoOk)
		{
			imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
			botaoOk.setIcon(imagemBotaoOk);
		} // fim da condicao
		else if(evento.getComponent() == botaoCancelar)
		{
			imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
			botaoCancelar.setIcon(imagemBotaoCancelar);
		} // fim do else if
	} // fim do metodo

	/**
	 * Character limits per box, enforced by MeuDocument. Boxes not listed here, such as street,
	 * e-mail and CEP, have no limit.
	 */
	public void limitarTexto()
	{
		caixaTextoRG.setDocument(new MeuDocument(20));
		caixaTextoCPF.setDocument(new MeuDocument(11));
		caixaTextoNome.setDocument(new MeuDocument(80));
		caixaTextoDataNascimento.setDocument(new MeuDocument(10));
		caixaTextoProblemaSaude.setDocument(new MeuDocument(100));
		caixaTextoNomeMae.setDocument(new MeuDocument(80));
		caixaTextoProfissaoMae.setDocument(new MeuDocument(30));
		caixaTextoContatoMae.setDocument(new MeuDocument(10));
		caixaTextoNomePai.setDocument(new MeuDocument(80));
		caixaTextoProfissaoPai.setDocument(new MeuDocument(30));
		caixaTextoContatoPai.setDocument(new MeuDocument(10));
		caixaTextoDiaVencimento.setDocument(new MeuDocument(2));
		caixaTextoMensalidade.setDocument(new MeuDocument(5));
		caixaTextoTelefone.setDocument(new MeuDocument(10));
	} // fim do metodo limitarTexto

	public void mousePressed(MouseEvent evento) {} // Metodo mousePressed

	public void mouseReleased(MouseEvent evento) {} // Metodo mouseReleased

	/**
	 * Ok saves only when checarCampos and validarCampos pass. Cancel closes only when the
	 * confirmation returns yes.
	 */
	public void mouseClicked(MouseEvent evento) 
	{
		if(evento.getComponent() == botaoOk)
		{		
			boolean b = checarCampos();
			
			if(b)
			{
				// The numeric fields are checked as in JanelaCadastroAluno; each failure shows its own
				// message.
				if(!validarCampos())
				{
					return;
				} // fim do if
				Aluno aluno = getInformacoes();
				
				Vector<Integer> codTurma = janelaAtualizacaoSelecaoTurma.getCodigosTurma();
				// The student data is updated before the class links are changed, and a failing
				// update changes no link.
				try
				{
					janelaPrincipal.getFachada().atualizarAluno(aluno);
				} // fim do try
				catch (SQLException e)
				{
					new JanelaAviso("Não foi possível atualizar o(a) bailarino(a)", JOptionPane.ERROR_MESSAGE);
					return;
				} // fim do catch
				
				int t;
				// A null list from the selection window is treated as no classes chosen, so the
				// links are left untouched.
				if(codTurma != null)
				{
					t = codTurma.size();
				} // fim da condicao
				else
				{
					t = 0;
				} // fim do else
				
				// Each selected class is first unlinked and then the whole list is inserted again.
				// This way a class that was already linked is not linked twice. The code comes
				// from the student passed in, not from the rebuilt one.
				for(int i = 0; i < t; i++)
				{
					janelaPrincipal.getFachada().removerCompoe(Integer.parseInt(this.aluno.getCodigoAluno()),
							codTurma.get(i));
				} // fim do for
				if(t != 0)
				{
					janelaPrincipal.getFachada().inserirCompoe(codTurma, Integer.parseInt(this.aluno.getCodigoAluno()));
				} // fim do if
				new JanelaAviso("Bailarino(a) atualizado(a) com sucesso", JOptionPane.INFORMATION_MESSAGE);
				dispose();
			} // fim da condicao if
			else
			{
				new JanelaAviso("Preencha todos os campos obrigatorios *", JOptionPane.WARNING_MESSAGE);

			}
			
		} // Fim da condicao do if
		else if(evento.getComponent() == botaoCancelar)
		{
			JanelaTemCerteza janelaTemCerteza = new JanelaTemCerteza("Tem certeza que deseja cancelar?");
			int a;
			a = janelaTemCerteza.responder();
			if(a == JOptionPane.OK_OPTION)
			{
				this.dispose();
			} // fim do if	
		} // fim do if
	} // fim da clicada
	
	/**
	 * Only name, birth date and due day are required, matching the fields marked with '*'. Sex is
	 * always set by passarInformacao. An all-blank text counts as filled.
	 */
	public boolean checarCampos()
	{
		if(!(caixaTextoNome.getText().equalsIgnoreCase("")) && !(caixaTextoDataNascimento.getText().equalsIgnoreCase(""))
				&& !(caixaTextoDiaVencimento.getText().equalsIgnoreCase("")))
		{
			return true;
		} // fim da condicao
		return false;	
	} // fim do metodo checarCampos
	
	// Metodo que checa todos os campos para ver se eles foram digitados corretamente
	// Retorna 'true', caso todos esteja certo, ou 'false', caso algum campo tenha sido digitado errado
	public boolean validarCampos() 
	{
		boolean validar = true;

		try
		{
			this.ValidaNumero(caixaTextoRG);
		} // Fim da condicao do try
		catch (NumberFormatException ex)
		{
			validar = false;
			JOptionPane.showMessageDialog(null,"Atenção, o campo RG só aceita números","Informação",JOptionPane.INFORMATION_MESSAGE);
			caixaTextoRG.grabFocus();
		} // Fim do catch

		try
		{
			this.ValidaNumero(caixaTextoCPF);
		} // Fim da condicao do try
		catch (NumberFormatException ex)
		{
			validar = false;
			JOptionPane.showMessageDialog(null,"Atenção, o campo CPF só aceita números","Informação",JOptionPane.INFORMATION_MESSAGE);
			caixaTextoCPF.grabFocus();
		} // Fim do catch

		try
		{
			this.ValidaNumero(caixaTextoNumero);
		} // Fim da condicao do try
		catch (NumberFormatException ex)
		{
			validar = false;
			JOptionPane.showMessageDialog(null,"Atenção, o campo Número só aceita números","Informação",JOptionPane.INFORMATION_MESSAGE);
			caixaTextoNumero.grabFocus();
		} // Fim do catch

		try
		{
			this.ValidaNumero(caixaTextoCEP);
		} // Fim da condicao do try
		catch (NumberFormatException ex)
		{
			validar = false;
			JOptionPane.showMessageDialog(null,"Atenção, o campo CEP só aceita números","Informação",JOptionPane.INFORMATION_MESSAGE);
			caixaTextoCEP.grabFocus();
		} // Fim do catch

		try
		{
			this.ValidaNumero(caixaTextoTelefone);
		} // Fim da condicao do try
		catch (NumberFormatException ex)
		{
			validar = false;
			JOptionPane.showMessageDialog(null,"Atenção, o campo Telefone só aceita números","Informação",JOptionPane.INFORMATION_MESSAGE);
			caixaTextoTelefone.grabFocus();
		} // Fim do catch

		try
		{
			this.ValidaNumero(caixaTextoContatoMae);
		} // Fim da condicao do try
		catch (NumberFormatException ex)
		{
			validar = false;
			JOptionPane.showMessageDialog(null,"Atenção, o campo Contato só aceita números","Informação",JOptionPane.INFORMATION_MESSAGE);
			caixaTextoContatoMae.grabFocus();
		} // Fim do catch

		try
		{
			this.ValidaNumero(caixaTextoDiaVencimento);
		} // Fim da condicao do try
		catch (NumberFormatException ex)
		{
			validar = false;
			JOptionPane.showMessageDialog(null,"Atenção, o campo Vencimento só aceita números","Informação",JOptionPane.INFORMATION_MESSAGE);
			caixaTextoDiaVencimento.grabFocus();
		} // Fim do catch

		try
		{
			this.ValidaNumero(caixaTextoContatoPai);
		} // Fim da condicao do try
		catch (NumberFormatException ex)
		{
			validar = false;
			JOptionPane.showMessageDialog(null,"Atenção, o campo Contato só aceita números","Informação",JOptionPane.INFORMATION_MESSAGE);
			caixaTextoContatoPai.grabFocus();
		} // Fim do catch
		return validar;
	} // fim do metodo validarCampos

	// Metodo que valida se a informacao eh uma quantidade
	public void ValidaNumero(JTextField Numero) throws NumberFormatException
	{
		if(Numero.getText().length() != 0)
		{
			Long.parseLong(Numero.getText());
		} // fim da condicao if
	} // fim do metodo ValidaNumero
	
	/**
	 * Fills the form from the student. Precondition: getTelefones has at least 3 entries, in the
	 * order student, mother, father, the same order getInformacoes writes.
	 */
	public void passarInformacao(Aluno aluno)
	{
		
		caixaTextoNome.setText(aluno.getNome());	
		caixaTextoDataNascimento.setText(aluno.getNascimento());
		caixaTextoCPF.setText(aluno.getCpf());
		caixaTextoRG.setText(aluno.getRg());
		char sexo = aluno.getSexo();

		if(sexo == 'F')
		{
			sexoF.setSelected(true);
		} // fim do if
		else
		{
			sexoM.setSelected(true);
		} // fim do else
		
		// Sex is shown but locked. Any value other than 'F' displays as M.
		sexoF.setEnabled(false);
		sexoM.setEnabled(false);
		
		caixaTextoProblemaSaude.setText(aluno.getAlergias());
		caixaTextoPlanoSaude.setText(aluno.getPlanoSaude());
		caixaTextoEmail.setText(aluno.getEmail());

		Vector<String> telefones = aluno.getTelefones();
		caixaTextoTelefone.setText(telefones.get(0));
		
		String escola = aluno.getNomeEscola();
		boolean temEscola = false;
		// If the school name is not one of the partner schools, "outros" is selected and the name
		// goes into the free-text box. The placeholder at index 0 would match only a school
		// literally named "Selecione a escola".
		for(int i = 0; i < lista.length; i++)
		{
			if(lista[i].equals(escola))
			{
				escolaBox.setSelectedIndex(i);
				temEscola = true;
				i = lista.length;
			} // fim do if
		} // fim do for

		if(!temEscola)
		{
			escolaBox.setSelectedIndex(lista.length-1);
			this.caixaTextoEscolaParceira.setText(aluno.getNomeEscola());
		} // fim do if
		
		String serie = aluno.getSerie();
		for(int i = 0; i < series.length; i++)
		{
			if(this.series[i].equals(serie))
			{
				serieBox.setSelectedIndex(i);
				i = serie.length();
			} // fim do if
		} // fim do for
		
		caixaTextoNomePai.setText(aluno.getNomePai());
		caixaTextoProfissaoPai.setText(aluno.getProfissaoPai());
		caixaTextoContatoPai.setText(telefones.get(2));
		
		caixaTextoNomeMae.setText(aluno.getNomeMae());
		caixaTextoProfissaoMae.setText(aluno.getProfissaoMae());
		caixaTextoContatoMae.setText(telefones.get(1));
		
		if(aluno.isAutorizacao())
		{
			autorizacaoBox.setSelected(true);
		} // fim do if
		else
		{
			autorizacaoBox.setSelected(false);
		} // fim do else

		
		if(aluno.isTemIrmao())
		{
			possuiIrmaoBox.setSelected(true);
		} // fim do if
		else
		{
			possuiIrmaoBox.setSelected(false);
		} // fim do else
		
		caixaTextoDiaVencimento.setText(String.valueOf(aluno.getDiaVencimento()));

		caixaTextoMensalidade.setText(String.valueOf(aluno.getMensalidade()));
		
		// O endereco vem com os campos separados por '#'
		String end = aluno.getEndereco();
		String rua = "";
		int pos = 0;
		
		while(end.charAt(pos) != '#')
		{
			rua = rua + end.charAt(pos);
			pos++;
		} // fim do while
		
		caixaTextoRua.setText(rua);
		rua = "";
		pos++;
		
		while(end.charAt(pos) != '#')
		{
			rua = rua + end.charAt(pos);
			pos++;
		} // fim do while
		caixaTextoNumero.setText(rua);
		
		rua = "";
		pos++;
		
		while(end.charAt(pos) != '#')
		{
			rua = rua + end.charAt(pos);
			pos++;
		} // fim do while
		caixaTextoCompleto.setText(rua);

		rua = "";
		pos++;
		while(end.charAt(pos) != '#')
		{
			rua = rua + end.charAt(pos);
			pos++;
		} // fim do while
		caixaTextoBairro.setText(rua);

		rua = "";
		pos++;
		
		while(end.charAt(pos) != '#')
		{
			rua = rua + end.charAt(pos);
			pos++;
		} // fim do while
		caixaTextoCidade.setText(rua);

		rua = "";
		pos++;
		
		// The CEP is optional. If the text ends right after the fifth '#', the CEP box is left
		// empty.
		if(pos == end.length())
		{
			return;
		} // fim do if
		
		while(end.charAt(pos) != '#')
		{
			rua = rua + end.charAt(pos);
			pos++;
			// The last field has no closing '#', so the loop stops at the end of the text instead.
			if(pos == end.length())
			{
				break;
			} // fim if
		} // fim do while
		caixaTextoCEP.setText(rua);
	} // fim do metodo passarInformacao
	
	/**
	 * Builds a new Aluno from the form, keeping the original student code. diaVencimento must be
	 * digits, because parseInt throws on any other non-empty text. checarCampos only guarantees
	 * that it is non-empty.
	 */
	public Aluno getInformacoes()
	{
		Aluno aluno = null;
		String nome = this.caixaTextoNome.getText();
		String dataNascimento = caixaTextoDataNascimento.getText();
		String endereco = caixaTextoRua.getText() + "#" + caixaTextoNumero.getText() + "#" +
				caixaTextoCompleto.getText() + "#" + caixaTextoBairro.getText() + "#" +
				caixaTextoCidade.getText() + "#" + caixaTextoCEP.getText();
		String cpf = caixaTextoCPF.getText();
		String rg = caixaTextoRG.getText();
		char sexo = ' ';
		if(this.sexoF.isSelected())
		{
			sexo = 'F';
		} // fim da condicao if
		else if(this.sexoM.isSelected())
		{
			sexo = 'M';
		} // fim do if
		
		String alergias = caixaTextoProblemaSaude.getText();
		String planoSaude = caixaTextoPlanoSaude.getText();
		String telefone = this.caixaTextoTelefone.getText();
		String nomeEscola = (String) escolaBox.getSelectedItem();
		// With "outros", the free-text school is saved, which may be empty. Otherwise the chosen
		// name is saved, which may also be the placeholder.
		if(nomeEscola.equals("outros"))
		{
			nomeEscola = this.caixaTextoEscolaParceira.getText();
		} // fim do if
		String serie = (String) this.serieBox.getSelectedItem();
		String email = this.caixaTextoEmail.getText();
		String nomeMae = caixaTextoNomeMae.getText();
		String profissaoMae = caixaTextoProfissaoMae.getText();
		String contatoMae = caixaTextoContatoMae.getText();
		String nomePai = caixaTextoNomePai.getText();
		String profissaoPai = caixaTextoProfissaoPai.getText();
		String contatoPai = caixaTextoContatoPai.getText();
		boolean autorizacao = this.autorizacaoBox.isSelected();
		boolean temIrmao = this.possuiIrmaoBox.isSelected();
		int diaVencimento = Integer.parseInt(caixaTextoDiaVencimento.getText());
		// The fee saved is the value computed by the selection window once its choice was
		// confirmed (it then has a list of classes), not the text of caixaTextoMensalidade.
		// Otherwise the stored fee stays.
		double desconto = this.aluno.getMensalidade();
		if(janelaAtualizacaoSelecaoTurma.getCodigosTurma() != null)
		{
			desconto = janelaAtualizacaoSelecaoTurma.getMensalidade();
		} // fim do if
		
		 // The phone order here, student, mother, father, must match the indexes 0, 1 and 2 read
		 // in passarInformacao.
		 Vector<String> telefones = new Vector<String>();
		 telefones.add(telefone);
		 telefones.add(contatoMae);
		 telefones.add(contatoPai);

		aluno = new Aluno(nome, this.aluno.getCodigoAluno(), cpf, rg, endereco, sexo, dataNascimento, 
				alergias, nomeEscola, serie, nomeMae, profissaoMae, nomePai, profissaoPai,
				autorizacao, diaVencimento, desconto, null, temIrmao, telefones, email, planoSaude, this.aluno.getDataMatricula());
	
		return aluno;
	} // fim do metodo getInformacoes

	/**
	 * Document that refuses any insertion that would exceed maximo characters. The whole insertion
	 * is rejected, never truncated. For example, with maximo 2 and "3" already typed, pasting "15"
	 * inserts nothing. A replacement goes through remove and then insertString, so selecting the
	 * text and retyping still works.
	 */
	class MeuDocument extends PlainDocument
	{
		int maximo;

		public MeuDocument(int max)
		{
			maximo = max;
		} // fim do construtor

		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
		{
			if (this.getLength() + str.length() <= maximo)
			{
				super.insertString(offs, str, a);
			} // fim do if
		} // fim do metodo insertString
	} // fim da classe MeuDocument
} // fim da classe JanelaAtualizarAluno

/*
 * Shows a fixed-layout Swing form for registering a new employee or, through the second
 * constructor, updating an existing one, and saves it through the facade obtained from
 * JanelaPrincipal. Both constructors build the same form with criarJanela; the update constructor
 * then fills it with passarInformacao and locks the CPF field, and funcionarioAtualizado decides
 * on the OK click whether the record is updated or inserted. Image labels act as the OK and Cancel
 * buttons: this frame listens to their mouse events, swapping icons on hover and handling clicks.
 * On OK, checarCampos checks the required fields, getInformacoes turns the fields into a
 * Funcionario, and the window closes only after a successful save.
 */
package gui;

import Excecao.FuncionarioExistenteException;

import basicas.Funcionario;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class JanelaCadastroFuncionario extends JFrame implements MouseListener
{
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
	
	private JLabel funcao;
	protected JTextField caixaTextoFuncao;
	
	private JLabel salario;
	private JTextField caixaTextoSalario;
	
	protected JLabel horaAula;
	protected JTextField caixaTextoHoraAula;
	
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
	
	/**
	 * Only its getFachada() is used here, for inserting and updating employees.
	 */
	protected JanelaPrincipal janelaPrincipal;
	
	private JLabel labelImagem;
	private ImageIcon imagem;
	
	/**
	 * Caption text drawn beside the image buttons; clicks are handled on botaoOk and
	 * botaoCancelar, not on these labels.
	 */
	private JLabel cadastrar;
	private JLabel cancelar;
	
	protected JLabel botaoOk;
	private JLabel botaoCancelar;
	
	private ImageIcon imagemBotaoOk;
	private ImageIcon imagemBotaoCancelar;
	
	/**
	 * The employee being updated, whose CPF is the key; null when a new one is registered.
	 */
	protected Funcionario funcionarioAtualizado;
	
	/**
	 * Opens an empty form for a new employee; funcionarioAtualizado stays null, so OK inserts.
	 */
	public JanelaCadastroFuncionario(JanelaPrincipal janela)
	{
		
		janelaPrincipal = janela;
		criarJanela();
	}
	
	/**
	 * The same form filled with an employee's record, saving through the update.
	 */
	public JanelaCadastroFuncionario(JanelaPrincipal janela, Funcionario funcionario)
	{
		janelaPrincipal = janela;
		funcionarioAtualizado = funcionario;
		// criarJanela must run before passarInformacao, because limitarTexto, called inside it,
		// replaces the documents of the limited fields, which would discard any text set earlier.
		criarJanela();
		setTitle("Atualizar Funcionário");
		cadastrar.setText("Atualizar");
		passarInformacao(funcionario);
		// Locked so that the record saved carries the same CPF as the one being updated.
		caixaTextoCPF.setEditable(false);
	}
	
	/**
	 * Copies the employee into the form. A value longer than its field's MeuDocument limit is
	 * rejected whole, leaving that field empty rather than cut short.
	 */
	public void passarInformacao(Funcionario funcionario)
	{
		caixaTextoNome.setText(funcionario.getNome());
		caixaTextoSalario.setText(String.valueOf(funcionario.getSalario()));
		caixaTextoRG.setText(funcionario.getRg());
		caixaTextoCPF.setText(funcionario.getCpf());
		// Only 'F' selects F; for any other value setSelected(false) leaves M, preset in
		// criarJanela, selected.
		sexoF.setSelected(funcionario.getSexo() == 'F');
		caixaTextoDataNascimento.setText(funcionario.getNascimento());
		caixaTextoFuncao.setText(funcionario.getFuncao());
		// endereço gravado como rua#numero#complemento#bairro#cidade#cep
		String[] endereco = funcionario.getEndereco().split("#", -1);
		caixaTextoRua.setText(endereco[0]);
		caixaTextoNumero.setText(endereco[1]);
		caixaTextoCompleto.setText(endereco[2]);
		caixaTextoBairro.setText(endereco[3]);
		caixaTextoCidade.setText(endereco[4]);
		caixaTextoCEP.setText(endereco[5]);
		caixaTextoTelefone.setText(funcionario.getTelefone());
		caixaTextoEmail.setText(funcionario.getEmail());
	}
	
	/**
	 * Places every component at absolute coordinates, since the layout is null, then adds the
	 * image buttons and background, caps field lengths and shows the frame.
	 */
	public void criarJanela()
	{
		setTitle("Cadastrar Funcionário");
		setSize(620,470);
		setLayout(null);
		setResizable(false);
		// Must follow setSize, because centralizarJanela reads the frame's current size.
		centralizarJanela();
		
		nome = criarLabel("Nome:*", 30, 30);
		caixaTextoNome = criarCaixaTexto(300, 20, 80, 30);
		
		salario = criarLabel("Salário:*", 430, 30);
		caixaTextoSalario = criarCaixaTexto(100, 20, 485, 30);
		
		rg = criarLabel("RG:*", 30, 80);
		caixaTextoRG = criarCaixaTexto(100, 20, 80, 80);
		
		cpf = criarLabel("CPF:*", 250, 80);
		caixaTextoCPF = criarCaixaTexto(80, 20, 300, 80);
		
		sexo = criarLabel("Sexo:", 440, 80);
		
		sexoM = criarRadioButton("M", 485, 80);
		sexoF = criarRadioButton("F", 525, 80);
		
		ButtonGroup grupo = new ButtonGroup();
		grupo.add(sexoM);
		grupo.add(sexoF);
		
		// The group keeps at most one sex selected; M is preset, so getInformacoes normally finds
		// a selection.
		sexoM.setSelected(true);

		dataNascimento = criarLabel("Data de Nascimento:*", 30, 130);
		caixaTextoDataNascimento = criarCaixaTexto(70, 20, 160, 130);
		
		funcao = criarLabel("Função:*", 250, 130);
		caixaTextoFuncao = criarCaixaTexto(130, 20, 300, 130);
		
		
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
		
		cadastrar = criarLabel("Cadastrar", 500, 380);
		cadastrar.setFont(new Font("Verdana",Font.BOLD,13));
		
		cancelar = criarLabel("Cancelar", 90, 380);
		cancelar.setFont(new Font("Verdana",Font.BOLD,13));
		
		criarImagem();
		limitarTexto();
		setVisible(true);
	}
	
	private void criarImagem()
	{
		// Icons load from file names relative to the working directory; a missing file gives an
		// icon with no image rather than an exception.
		imagem = new ImageIcon("Teste3.jpg");
		imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
		imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
		
		botaoOk = criarLabel("",440, 365);
		botaoOk.setSize(70, 50);
		botaoOk.setIcon(imagemBotaoOk);
		botaoOk.addMouseListener(this);
		
		botaoCancelar = criarLabel("",30,365);
		botaoCancelar.setSize(70, 50);
		botaoCancelar.setIcon(imagemBotaoCancelar);
		botaoCancelar.addMouseListener(this);
		
		// Added last on purpose: in a container, later-added components sit lower in the z-order,
		// so this full-window picture is painted behind the fields and buttons.
		criarLabelImagem2(labelImagem, imagem, 0, 0, 620, 800);
	}
	
	private void criarLabelImagem2(JLabel label, ImageIcon imagem, int x, int y, int largura, int altura)
	{
		label = new JLabel();
		label.setLayout(null);
		label.setIcon(imagem);
		label.setSize(largura, altura);
		label.setLocation(x,y);
		add(label);
	}
	
	/**
	 * Every label gets a fixed 130x20 box at the given position, so longer text is cut off;
	 * criarImagem resizes the labels that hold button icons.
	 */
	public JLabel criarLabel(String nome, int xPosicao, int yPosicao)
	{
		JLabel label = new JLabel(nome);
		add(label);
		Font fonte = new Font("Verdana",11,11);
		label.setFont(fonte);
		label.setLayout(null);
		label.setSize(130,20);
		label.setLocation(xPosicao, yPosicao);
		return label;
	}
	
	public JTextField criarCaixaTexto(int xTamanho, int yTamanho, int xPosicao, int yPosicao)
	{
		JTextField caixaTexto = new JTextField();
		
		add(caixaTexto);
		
		caixaTexto.setLayout(null);
		caixaTexto.setText("");
		caixaTexto.setSize(xTamanho,yTamanho);
		caixaTexto.setLocation(xPosicao, yPosicao);
		
		return caixaTexto;
	}
	
	/**
	 * Adds a 35x20 radio button at the given position; grouping is left to the caller.
	 */
	public JRadioButton criarRadioButton(String nome, int xPosicao, int yPosicao)
	{
		JRadioButton radio = new JRadioButton(nome);
		add(radio);
		radio.setSize(35, 20);
		radio.setLocation(xPosicao, yPosicao);
		return radio;
	}
	
	/**
	 * On a 1366x768 screen the 620x470 frame goes to x = (1366-620)/2 = 373 and y = (768-470)/2 =
	 * 149.
	 */
	public void centralizarJanela()
	{
		Dimension dim = getToolkit().getScreenSize();
		int x=(int)(dim.getWidth() - this.getSize().getWidth())/2;
		int y=(int)(dim.getHeight() - this.getSize().getHeight())/2;
		this.setLocation(x, y);
	}

	@Override
	public void mouseClicked(MouseEvent evento) 
	{
		// Identifies the clicked button by comparing the event's component with the two image
		// labels by reference.
		if(evento.getComponent() == botaoOk)
		{
			boolean camposPreenchidos = checarCampos();
			if (camposPreenchidos)
			{
				Funcionario funcionario;
				try
				{
					// Parsing happens before either save, so a bad salary stops both inserting and
					// updating.
					funcionario = getInformacoes();
				}
				catch (NumberFormatException e)
				{
					new JanelaAviso("Atenção, o campo Salário só aceita números", JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				// Update path: no exception from the facade is caught here, and the window closes
				// after the notice.
				if (funcionarioAtualizado != null)
				{
					janelaPrincipal.getFachada().atualizarFuncionario(funcionario);
					new JanelaAviso("Funcionário(a) atualizado(a) com sucesso", JOptionPane.INFORMATION_MESSAGE);
					dispose();
					return;
				}
				try 
				{
					janelaPrincipal.getFachada().inserirFuncionario(funcionario);
					new JanelaAviso("Funcionário(a) cadastrado(a) com sucesso", JOptionPane.INFORMATION_MESSAGE);
					dispose();
				}
				
				catch (FuncionarioExistenteException f)
				{
					// A duplicate leaves the window open with its data so the user can correct it.
					new JanelaAviso("Funcionário já existe", JOptionPane.INFORMATION_MESSAGE);
					
				}
			}
			else
			{
				new JanelaAviso("Preecha todos os campos obrigatórios", JOptionPane.INFORMATION_MESSAGE);
			}
		}
		
		else if(evento.getComponent() == botaoCancelar)
		{
			JanelaTemCerteza janelaTemCerteza = new JanelaTemCerteza("Tem certeza que deseja cancelar?");
			int resposta = janelaTemCerteza.responder();
			// Only a yes closes the window. Any other answer leaves the form as it is.
			if(resposta == JOptionPane.OK_OPTION)
				dispose();
		}
	}
	
	/**
	 * Requires only the six fields whose labels carry an asterisk; text of only spaces counts as
	 * filled.
	 */
	public boolean checarCampos()
	{
		if(caixaTextoNome.getText().equals("")||caixaTextoCPF.getText().equals("") || caixaTextoRG.getText().equals("")||
				caixaTextoDataNascimento.getText().equals("")||caixaTextoSalario.getText().equals("")||caixaTextoFuncao.getText().equals(""))
			return false;
		else
			return true;
	}

	public Funcionario getInformacoes()
	{
		String nome = caixaTextoNome.getText();
		String rg = caixaTextoRG.getText();
		String cpf = caixaTextoCPF.getText();
		// Throws NumberFormatException for a non-numeric salary, which the click handlers report.
		// The maximum length of 40 does not stop letters from being typed.
		float salario = Float.parseFloat(caixaTextoSalario.getText());
		// Joined in the order passarInformacao splits them; blank fields still keep their slot, so
		// rua "X" with everything else blank becomes "X#####".
		String endereco = caixaTextoRua.getText()+ "#" + caixaTextoNumero.getText() + "#" +
		                  caixaTextoCompleto.getText() + "#" + caixaTextoBairro.getText() + "#" +
				 	      caixaTextoCidade.getText() + "#" + caixaTextoCEP.getText();
		String telefone = caixaTextoTelefone.getText();
		String email = caixaTextoEmail.getText();
		String dataNascimento = caixaTextoDataNascimento.getText();
		// Stays ' ' only if neither radio button is selected.
		char sexo = ' ';
		
		if(sexoF.isSelected())
			sexo = 'F';
		else
			if(sexoM.isSelected())
				sexo = 'M';
		String funcao = caixaTextoFuncao.getText();
		
		Funcionario funcionario = new Funcionario(cpf, rg, nome, sexo, dataNascimento, endereco, email, funcao, salario, telefone);
		return funcionario;
	}
	/**
	 * Hover feedback: entering a button shows its highlighted icon, and mouseExited restores the
	 * normal one.
	 */
	@Override
	public void mouseEntered(MouseEvent evento) 
	{
		if(evento.getComponent() == botaoOk)
		{
			imagemBotaoOk = new ImageIcon("BotaoOkFrescura.png");
			botaoOk.setIcon(imagemBotaoOk);
		}
		else 
			if(evento.getComponent() == botaoCancelar)
			{
				imagemBotaoCancelar = new ImageIcon("BotaoCancelaFrescura.png");
				botaoCancelar.setIcon(imagemBotaoCancelar);
			}
	}

	@Override
	public void mouseExited(MouseEvent evento) 
	{
		if(evento.getComponent() == botaoOk)
		{
			imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
			botaoOk.setIcon(imagemBotaoOk);
		}
		else 
			if(evento.getComponent() == botaoCancelar)
			{
				imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
				botaoCancelar.setIcon(imagemBotaoCancelar);
			}
	}

	/**
	 * Required by MouseListener; clicks are handled in mouseClicked only.
	 */
	@Override
	public void mousePressed(MouseEvent e) 
	{
	}

	@Override
	public void mouseReleased(MouseEvent e) 
	{
	}
	
	
	/**
	 * Empty text passes; otherwise Long.parseLong throws NumberFormatException for anything that
	 * is not an integer within long's range, such as "12a" or "1.5".
	 */
	public void ValidaNumero (JTextField Numero) throws NumberFormatException
    {
	     if (Numero.getText().length() != 0) 
	    	  Long.parseLong( Numero.getText() );
	}
	
	
	/**
	 * Checks RG, CPF, Número, CEP and Telefone independently, so each bad field shows its own
	 * dialog in turn and focus ends on the last one that failed; returns true only if all five
	 * pass. A 20-digit RG, allowed by its length limit, exceeds long's range and gets the same
	 * message.
	 */
	public boolean validarCampos()
	{
		boolean validar = true;
		
		try
	    {
	      ValidaNumero(caixaTextoRG);
	    }
	     
	    catch (NumberFormatException ex)
	    {
	      validar = false;
	      JOptionPane.showMessageDialog(null, "Atenção, o campo RG só aceita números", "Informação", JOptionPane.INFORMATION_MESSAGE );
	      caixaTextoRG.grabFocus();
	    }
		
		try
	    {
	      ValidaNumero(caixaTextoCPF);
	    }
	     
	    catch (NumberFormatException ex)
	    {
	      validar = false;
	      JOptionPane.showMessageDialog(null, "Atenção, o campo CPF só aceita números", "Informação", JOptionPane.INFORMATION_MESSAGE );
	      caixaTextoCPF.grabFocus();
	    }
		
		try
	    {
	      ValidaNumero(caixaTextoNumero);
	    }
	     
	    catch (NumberFormatException ex)
	    {
	      validar = false;
	      JOptionPane.showMessageDialog(null, "Atenção, o campo Número só aceita números", "Informação", JOptionPane.INFORMATION_MESSAGE );
	      caixaTextoNumero.grabFocus();
	    }
		
		try
	    {
	      ValidaNumero(caixaTextoCEP);
	    }
	     
	    catch (NumberFormatException ex)
	    {
	      validar = false;
	      JOptionPane.showMessageDialog(null, "Atenção, o campo CEP só aceita números", "Informação", JOptionPane.INFORMATION_MESSAGE );
	      caixaTextoCEP.grabFocus();
	    }
		
		try
	    {
	      ValidaNumero(caixaTextoTelefone);
	    }
	     
	    catch (NumberFormatException ex)
	    {
	      validar = false;
	      JOptionPane.showMessageDialog(null, "Atenção, o campo Telefone só aceita números", "Informação", JOptionPane.INFORMATION_MESSAGE );
	      caixaTextoTelefone.grabFocus();
	    }
	    
		return validar;
	}
	/**
	 * Installs length-capped documents on eight fields; Rua, Número, Bairro, Cidade, CEP and
	 * Complemento keep their unlimited defaults. setDocument drops text already in a field, so
	 * this must run before any field is filled.
	 */
	public void limitarTexto()
	{
		caixaTextoRG.setDocument(new MeuDocument(20));
		caixaTextoCPF.setDocument(new MeuDocument(11));
		caixaTextoNome.setDocument(new MeuDocument(80));
		caixaTextoDataNascimento.setDocument(new MeuDocument(10));
		caixaTextoTelefone.setDocument(new MeuDocument(10));
		caixaTextoEmail.setDocument(new MeuDocument(80));
		caixaTextoSalario.setDocument(new MeuDocument(40));
		caixaTextoFuncao.setDocument(new MeuDocument(30));
		
	}
	
	// Documento que ignora inserções que ultrapassem o tamanho máximo
	class MeuDocument extends PlainDocument
	{
	    /**
	     * Maximum number of characters the whole document may hold.
	     */
	    int maximo;

        public MeuDocument(int max)
	    {
	      maximo = max;
	    }
	   
        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
	    {
	      // Rejects the whole insertion, not just the excess: with a CPF of 10 characters, pasting
	      // "12" gives 12 > 11 and nothing is inserted.
	      if((getLength() + str.length()) <= maximo)
	        super.insertString(offs, str, a);
	    }
	  }
}

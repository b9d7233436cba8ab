/*
 * Swing form that edits an existing atendente. The constructor builds an absolutely positioned
 * form, puts length limits on the fields, then fills them from the given Atendente, splitting its
 * '#'-joined address into six boxes. Two image labels act as buttons through this frame's
 * MouseListener. OK runs the required-field check, then numeric and password validation, rebuilds
 * an Atendente from the boxes and hands it to the fachada obtained from JanelaPrincipal before
 * closing. Cancel asks for confirmation first, and hovering swaps the button icons.
 */
package gui;

import Excecao.SenhaInvalidaException;

import basicas.Atendente;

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

/**
 * The frame is the only MouseListener on both image buttons, so every handler branches on the
 * event's component to tell them apart.
 */
public class JanelaAtualizarAtendente extends JFrame implements MouseListener{
	private JLabel nome;
	private JTextField caixaTextoNome;
	
	private JLabel salario;
	private JTextField caixaTextoSalario;
	
	private JLabel rg;
	private JTextField caixaTextoRG;
	
	private JLabel cpf;
	private JTextField caixaTextoCPF;
	
	private JLabel sexo;
	private JRadioButton sexoM;
	private JRadioButton sexoF;
	
	private JLabel dataNascimento;
	private JTextField caixaTextoDataNascimento;
	
	private JLabel login;
	private JTextField caixaTextoLogin;
	
	private JLabel senha;
	private JTextField caixaTextoSenha;
	
	private JLabel confirmarSenha;
	private JTextField caixaTextoConfirmarSenha;
	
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
	
	private JLabel labelImagem;
	private ImageIcon imagem;
	private JanelaPrincipal janelaPrincipal;
	
	private JLabel cadastrar;
	private JLabel cancelar;
	
	private JLabel botaoOk;
	private JLabel botaoCancelar;
	
	private ImageIcon imagemBotaoOk;
	private ImageIcon imagemBotaoCancelar;
	/**
	 * criarJanela must run before passarInformacao because the text boxes are created there. Since
	 * limitarTexto runs inside criarJanela, the loaded values already pass through the
	 * length-limited documents.
	 */
	public JanelaAtualizarAtendente(JanelaPrincipal janela, Atendente atendente){
		this.janelaPrincipal = janela;
		criarJanela();
		passarInformacao(atendente);	
	}
	

	public void criarJanela(){
		setTitle("Atualizar Atendente");
		setSize(620,500);
		// With a null layout nothing is sized automatically, so each helper below sets an explicit
		// size and location for every component.
		setLayout(null);
		setResizable(false);
		// This depends on the setSize call above, because the centring math reads the current
		// frame size.
		centralizarJanela();

		nome = criarLabel("Nome:*", 30, 30);
		caixaTextoNome = criarCaixaTexto(300, 20, 80, 30);
		
		salario = criarLabel("Salário:*", 430, 30);
		caixaTextoSalario = criarCaixaTexto(100, 20, 485, 30);
		
		rg = criarLabel("RG:*", 30, 80);
		caixaTextoRG = criarCaixaTexto(100, 20, 80, 80);
		
		cpf = criarLabel("CPF:*", 250, 80);
		caixaTextoCPF = criarCaixaTexto(80, 20, 300, 80);
		
		sexo = criarLabel("Sexo:*", 440, 80);
		sexoM = criarRadioButton("M", 485,80);
		sexoF = criarRadioButton("F", 525,80);
		
		ButtonGroup grupo = new ButtonGroup();
		grupo.add(sexoM);
		grupo.add(sexoF);
		
		// M starts selected so one button in the group is always on. passarInformacao may switch
		// it to F afterwards.
		sexoM.setSelected(true);

		dataNascimento = criarLabel("Data de Nascimento:*", 355, 130);
		caixaTextoDataNascimento = criarCaixaTexto(100, 20, 485, 130);
		
		login = criarLabel("Login:*", 30, 130);
		caixaTextoLogin = criarCaixaTexto(100, 20, 80, 130);
		caixaTextoLogin.setEditable(false);
		
		senha = criarLabel("Senha:", 30, 160);
		caixaTextoSenha = criarCaixaTexto(100, 20, 80, 160);
		
		confirmarSenha = criarLabel("Confirme a senha:", 190, 160);
		caixaTextoConfirmarSenha = criarCaixaTexto(100, 20, 310, 160);
		
		endereco= criarLabel("Endereço", 30, 210);
		
		rua = criarLabel("Rua:", 30, 240);
		caixaTextoRua = criarCaixaTexto(300, 20, 80, 240);
		
		numero = criarLabel("Número:", 420, 240);
		caixaTextoNumero = criarCaixaTexto(100, 20, 475, 240);
		
		bairro = criarLabel("Bairro:", 30, 270);
		caixaTextoBairro = criarCaixaTexto(200, 20, 80, 270);
		
		cidade = criarLabel("Cidade:",310, 270);
		caixaTextoCidade = criarCaixaTexto(215, 20, 360, 270);
		
		cep = criarLabel("CEP:",30,300);
		caixaTextoCEP = criarCaixaTexto(55, 20, 80, 300);
		
		complemento= criarLabel("Complemento:", 150, 300);
		caixaTextoCompleto = criarCaixaTexto(335, 20, 240, 300);
		
		telefone= criarLabel("Telefone:",30,350);
		caixaTextoTelefone= criarCaixaTexto(100, 20, 100, 350);
		
		email = criarLabel("E-mail:",230, 350);
		caixaTextoEmail = criarCaixaTexto(295, 20, 280, 350);
		
		cadastrar = criarLabel("Atualizar",500,410);
		cadastrar.setFont(new Font("Verdana",Font.BOLD, 13));
		
		cancelar = criarLabel("Cancelar",90,410);
		cancelar.setFont(new Font("Verdana",Font.BOLD, 13));
		
		criarImagem();
		limitarTexto();
		
		// The frame is shown before passarInformacao fills it, so the boxes are empty for a
		// moment.
		setVisible(true);
	}
	
	/**
	 * Field length limits. setText also goes through insertString, so a loaded value longer than
	 * its limit is refused whole and the field is left empty. For example, a login of 7 or more
	 * characters shows blank. Fields not listed here have no limit.
	 */
	public void limitarTexto(){
		caixaTextoRG.setDocument(new MeuDocument(20));                                      
		caixaTextoCPF.setDocument(new MeuDocument(11));   
		caixaTextoNome.setDocument(new MeuDocument(80));   
		caixaTextoDataNascimento.setDocument(new MeuDocument(10));   
		caixaTextoTelefone.setDocument(new MeuDocument(10));   
		caixaTextoEmail.setDocument(new MeuDocument(80));   
		caixaTextoSalario.setDocument(new MeuDocument(40));   
		caixaTextoLogin.setDocument(new MeuDocument(6));
		caixaTextoSenha.setDocument(new MeuDocument(8));									
	}
	
	private void criarImagem() {
		imagem = new ImageIcon("Teste3.jpg");
		
		imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
		imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
		
		botaoOk = criarLabel("",440,395);
		botaoOk.setSize(70, 50);
		botaoOk.setIcon(imagemBotaoOk);
		botaoOk.addMouseListener(this);
		
		botaoCancelar = criarLabel("",30,395);
		botaoCancelar.setSize(70, 50);
		botaoCancelar.setIcon(imagemBotaoCancelar);
		botaoCancelar.addMouseListener(this);
		
		// The background is added after every control. In a null-layout container, components
		// added earlier paint on top, so this image stays behind the form.
		criarLabelImagem2(labelImagem,imagem,0,0,620,800);
	}
	
	/**
	 * A fresh JLabel is built and added here, and the label argument is only overwritten. The
	 * background is therefore reachable only as a child of the frame.
	 */
	private void criarLabelImagem2(JLabel label, ImageIcon imagem, int x,int y, int largura,int altura){
		label = new JLabel();
		label.setLayout(null);
		label.setIcon(imagem);
		label.setSize(largura,altura);
		label.setLocation(x, y);
		
		add(label);
	}
	
	
	/**
	 * Every label gets a fixed 130x20 box, so longer text is clipped. The two image buttons resize
	 * theirs to 70x50 after this call.
	 */
	public JLabel criarLabel(String nome, int xPosicao, int yPosicao){
		JLabel label = new JLabel(nome);
		add(label);
		
		Font fonte = new Font("Verdana", 11, 11);
		
		label.setFont(fonte);
		label.setLayout(null);
		label.setSize(130, 20);
		label.setLocation(xPosicao, yPosicao);
		
		return label;
	}
	
	
	/**
	 * The arguments are width, height, x, y, in that order, unlike criarLabel, which takes only
	 * the position.
	 */
	public JTextField criarCaixaTexto(int xTamanho, int yTamanho, int xPosicao, int yPosicao){
		JTextField caixaTexto = new JTextField();
		add(caixaTexto);
		
		caixaTexto.setText("");
		caixaTexto.setLayout(null);
		caixaTexto.setSize(xTamanho, yTamanho);
		caixaTexto.setLocation(xPosicao, yPosicao);
		
		return caixaTexto;
	}
	
	
	public JRadioButton criarRadioButton(String nome, int xPosicao, int yPosicao){
		JRadioButton radio = new JRadioButton(nome);
		add(radio);
		
		radio.setSize(35, 20);
		radio.setLocation(xPosicao, yPosicao);
		
		return radio;
	}
	
	public void centralizarJanela(){
		Dimension dim = getToolkit().getScreenSize();
		// For example, on a 1920x1080 screen the 620x500 frame lands at x = (1920-620)/2 = 650 and
		// y = (1080-500)/2 = 290.
		int x =(int) (dim.getWidth() - this.getSize().getWidth())/2;
		int y = (int) (dim.getHeight() - this.getSize().getHeight())/2;
		this.setLocation(x, y);
	}
	
	@Override
	public void mouseClicked(MouseEvent evento) {
		// The update happens only when both checks pass. A failed validarCampos has already shown
		// its own dialogs, so no further notice appears here.
		if(evento.getComponent() == botaoOk){
			boolean b = checarCampos();
			
			if(b){
				boolean v = validarCampos();
				if(v){
					Atendente atendente = getInformacoes();
					// The CPF read from the form, which cannot be edited, is the key of the record.
					janelaPrincipal.getFachada().atualizarAtendente(atendente.getCpf(), atendente);
					new JanelaAviso("Funcionário atualizado com sucesso",JOptionPane.INFORMATION_MESSAGE);
					dispose();
				}
			}else{
				new JanelaAviso("Preecha todos os campos obrigatórios",JOptionPane.INFORMATION_MESSAGE);
			}
			
		}else if(evento.getComponent() == botaoCancelar){
			JanelaTemCerteza janelaTemCerteza = new JanelaTemCerteza("Tem certeza que deseja cancelar?");
			int resposta = janelaTemCerteza.responder();
			// The window closes only when responder returns yes. Any other answer keeps the form
			// open.
			if(resposta == JOptionPane.OK_OPTION){
				dispose();
			}
		}
	}

	
	/**
	 * Only exact empty strings count as missing, so a field holding just spaces passes. The
	 * address, telephone and e-mail fields are optional, and so is the password, kept when empty.
	 */
	public boolean checarCampos(){
		if(caixaTextoNome.getText().equals("") ||
				caixaTextoCPF.getText().equals("") || caixaTextoRG.getText().equals("") || caixaTextoDataNascimento.getText().equals("")
				|| caixaTextoLogin.getText().equals("")
				|| caixaTextoSalario.getText().equals("")){
			return false;
		}
		
		return true;
	}
	
	
	/**
	 * Expects a non-empty address to hold at least five '#' separators. Each of the first five
	 * loops scans until it finds one, so a shorter string makes charAt throw
	 * StringIndexOutOfBoundsException.
	 */
	public void passarInformacao(Atendente atendente){
		caixaTextoNome.setText(atendente.getNome());
		caixaTextoDataNascimento.setText(atendente.getNascimento());
		
		// endereço gravado como rua#numero#complemento#bairro#cidade#cep
		String end = atendente.getEndereco();
		// This local String shadows the JLabel field named rua. It serves as the buffer for every
		// address part and is reset after each setText.
		String rua = "";
		int i = 0;
		
		// An empty address skips all parsing, leaving street through city blank and the CEP set to
		// the empty buffer below.
		if(i < end.length()){
			
			// Trace for "Rua A#10#Ap 2#Centro#Recife#50000": the loops collect "Rua A", "10", "Ap
			// 2", "Centro" and "Recife". Each i++ then steps over the '#' they stopped on.
			while(end.charAt(i) != '#'){
				rua += end.charAt(i);
				i++;
			}
			
			caixaTextoRua.setText(rua);
			rua = "";
			
			i++;
			
			while(end.charAt(i) != '#'){
				rua += end.charAt(i);
				i++;
			}
			
			caixaTextoNumero.setText(rua);
			rua = "";
			
			i++;
			
			while(end.charAt(i) != '#'){
				rua += end.charAt(i);
				i++;
			}
			
			caixaTextoCompleto.setText(rua);
			rua = "";
			
			i++;
			
			while(end.charAt(i) != '#'){
				rua += end.charAt(i);
				i++;
			}
			caixaTextoBairro.setText(rua);
			rua = "";
			
			i++;
			
			while(end.charAt(i) != '#'){
				rua += end.charAt(i);
				i++;
			}
			
			caixaTextoCidade.setText(rua);
			rua = "";
			
			i++;
			
			// The loop stops at the next '#' or at the end of the string. The CEP is the last part
			// and has no trailing '#'.
			if(i != end.length()){
				do{
					if(end.charAt(i) == '#'){
						break;
					}
					
					rua += end.charAt(i);
					i++;
				}while(i != end.length());
			}
		}
		
		// This sits outside the if, so the CEP box is always written: with the parsed tail, or
		// with "" for an empty address.
		caixaTextoCEP.setText(rua);
		
		caixaTextoCPF.setText(atendente.getCpf());
		// The CPF is the key of the record to update, so it is not edited here.
		caixaTextoCPF.setEditable(false);
		caixaTextoRG.setText(atendente.getRg());
		
		char sexo = atendente.getSexo();
		
		// Any value other than 'F' selects M.
		if(sexo == 'F'){
			sexoF.setSelected(true);
		}else{
			sexoM.setSelected(true);
		}
		
		caixaTextoEmail.setText(atendente.getEmail());
		// String.valueOf turns a float such as 1500f into "1500.0". That fits the 40-character
		// limit and parses back with Float.parseFloat.
		caixaTextoSalario.setText(String.valueOf(atendente.getSalario()));
		caixaTextoLogin.setText(atendente.getLogin());
		// The stored password is a hash, so the password boxes start empty; left empty, it is kept.
		caixaTextoTelefone.setText(atendente.getTelefone());
	}
	public Atendente getInformacoes(){
		
		String nome= caixaTextoNome.getText();

		
		String rg=  caixaTextoRG.getText();
		String cpf= caixaTextoCPF.getText();

		
		// Float.parseFloat accepts forms such as "1500" or "1500.5"; validarCampos has already
		// refused any other text.
		float salario = Float.parseFloat(caixaTextoSalario.getText());
		
		// The parts are joined in the same order passarInformacao reads them. A '#' typed inside
		// any part would shift every later part on the next load.
		String endereco=caixaTextoRua.getText()+"#"+caixaTextoNumero.getText()+"#"+caixaTextoCompleto.getText()+"#"+caixaTextoBairro.getText()+"#"+caixaTextoCidade.getText()+"#"+caixaTextoCEP.getText();
		
		String telefone = caixaTextoTelefone.getText();
		
		String email = caixaTextoEmail.getText();
		
		String dataNascimento = caixaTextoDataNascimento.getText();
		
		String login = caixaTextoLogin.getText();
		
		String senha = caixaTextoSenha.getText();
		
		// ' ' survives only if neither radio button is selected.
		char sexo = ' ';
		
		if(sexoF.isSelected()){
			sexo = 'F';
		}else if(sexoM.isSelected()){
			sexo='M';
		}
		// The role argument is fixed to "Atendente" whatever was loaded. The password box is
		// passed as typed, even when empty.
		Atendente atendente = new Atendente(cpf, rg, nome, sexo, dataNascimento, endereco, email, "Atendente", salario, login, senha,telefone);
		return atendente;
	}
	

	
	/**
	 * Never returns false: equal strings give true, anything else throws. Two empty boxes count as
	 * equal and pass.
	 */
	public boolean conferirSenha(String senha, String confirma)throws SenhaInvalidaException{
		if(senha.equals(confirma)){
			return true;
		}else{
			throw new SenhaInvalidaException();
		}
	}
	
	
	/**
	 * Empty text passes. Otherwise Long.parseLong accepts an optional leading sign but refuses
	 * spaces and values beyond Long.MAX_VALUE. Since that limit has 19 digits, a 20-digit RG
	 * without leading zeros is refused.
	 */
	public void ValidaNumero(JTextField Numero) throws NumberFormatException {
		if (Numero.getText().length() != 0) {
			Long.parseLong(Numero.getText());
		}
	}
	
	
	
	/**
	 * Every check runs even after a failure, so several dialogs can appear in a row. Focus ends on
	 * the last failing field, because each failure calls grabFocus in turn.
	 */
	public boolean validarCampos(){
		 boolean validar = true;
		try 
		 {
		   conferirSenha(caixaTextoSenha.getText(),caixaTextoConfirmarSenha.getText());
		 }catch (SenhaInvalidaException e) 
		 {
		   validar = false;
		   JOptionPane.showMessageDialog(null, "Confira a sua senha", "Informação", JOptionPane.INFORMATION_MESSAGE);
		   caixaTextoSenha.grabFocus();
		 }
		 try
		 {
			 ValidaNumero(caixaTextoRG);
		 }catch (NumberFormatException ex){
			  validar = false;
			  JOptionPane.showMessageDialog(null, "Atenção, o campo RG só aceita números", "Informação", JOptionPane.INFORMATION_MESSAGE);
			  caixaTextoRG.grabFocus();
		 }
		 try{
			  ValidaNumero(caixaTextoCPF);
		 }catch (NumberFormatException ex){
			  validar = false;
			  JOptionPane.showMessageDialog(null, "Atenção, o campo CPF só aceita números", "Informação", JOptionPane.INFORMATION_MESSAGE);
			  caixaTextoCPF.grabFocus();
		 }
		 
		 try{
			  ValidaNumero(caixaTextoNumero);
		 }catch (NumberFormatException ex){
			  validar = false;
			  JOptionPane.showMessageDialog(null, "Atenção, o campo Número só aceita números", "Informação", JOptionPane.INFORMATION_MESSAGE);
			 caixaTextoNumero.grabFocus();
		 }
		
		 try{
			  ValidaNumero(caixaTextoCEP);
		 }catch (NumberFormatException ex){
			  validar = false;
			  JOptionPane.showMessageDialog(null, "Atenção, o campo CEP só aceita números", "Informação", JOptionPane.INFORMATION_MESSAGE);
			 caixaTextoCEP.grabFocus();
		 }
		
		 try{
			  ValidaNumero(caixaTextoTelefone);
		 }catch (NumberFormatException ex){
			  validar = false;
			  JOptionPane.showMessageDialog(null, "Atenção, o campo Telefone só aceita números", "Informação", JOptionPane.INFORMATION_MESSAGE);
			 caixaTextoTelefone.grabFocus();
		 }
		
		 try{
			  // Float.parseFloat trims surrounding whitespace and also accepts forms such as
			  // "1e3", "NaN" or a trailing "f". All of these count as valid here.
			  Float.parseFloat(caixaTextoSalario.getText());
		 }catch (NumberFormatException ex){
			  validar = false;
			  JOptionPane.showMessageDialog(null, "Atenção, o campo Salário só aceita números", "Informação", JOptionPane.INFORMATION_MESSAGE);
			 caixaTextoSalario.grabFocus();
		 }
		 return validar;
	}
	
	@Override
	public void mouseEntered(MouseEvent evento) {
		if(evento.getComponent() == botaoOk){
			
			imagemBotaoOk = new ImageIcon("BotaoOkFrescura.png");
			botaoOk.setIcon(imagemBotaoOk);
			
		}else if(evento.getComponent() == botaoCancelar){
			
			imagemBotaoCancelar = new ImageIcon("BotaoCancelaFrescura.png");
			botaoCancelar.setIcon(imagemBotaoCancelar);
			
		}
	}

	@Override
	public void mouseExited(MouseEvent evento) {
		if(evento.getComponent() == botaoOk){
			
			imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
			botaoOk.setIcon(imagemBotaoOk);
			
		}else if(evento.getComponent() == botaoCancelar){
			
			imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
			botaoCancelar.setIcon(imagemBotaoCancelar);
			
		}
	}

	/**
	 * Left empty because MouseListener requires these methods, while only click and hover are
	 * handled.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		
	}

	// documento que recusa inserções além do tamanho máximo
	class MeuDocument extends PlainDocument {
		int maximo;
		
		public MeuDocument(int max) {
			maximo = max;
		}

		@Override
		public void insertString(int offs, String texto, AttributeSet attributes) throws BadLocationException {
			// The whole insertion is refused rather than cut to fit. With a limit of 11 and 8
			// characters present, pasting "12345" gives 13 > 11, so nothing is inserted. The
			// offset plays no part in the check.
			if (getLength() + texto.length() <= maximo)
				super.insertString(offs, texto, attributes);
		}
	}
}

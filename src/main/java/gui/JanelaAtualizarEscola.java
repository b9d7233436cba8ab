/*
 * Shows a form preloaded with an EscolaParceira, lets the user edit it and passes the rebuilt
 * school to the main window's facade. The constructor lays out the boxes with criarJanela, then
 * passarInformacao splits the stored address string into its six boxes; getInformacao joins them
 * back with '#' in the same order. The frame listens to mouse events on two image labels that act
 * as OK and Cancel buttons, swapping icons on hover. On OK it checks the required boxes, validates
 * the discount and calls atualizarEscola before closing. The school's code is carried over from
 * the object passed in.
 */
package gui;

import basicas.EscolaParceira;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class JanelaAtualizarEscola extends JFrame implements ActionListener, MouseListener{
	private JLabel escolaParceira;
	private JTextField caixaTextoParceria;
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
	private JLabel responsavel;
	private JTextField caixaTextoResponsavel;
	private JLabel desconto;
	private JTextField caixaTextoDesconto;
        
	protected JanelaPrincipal janelaPrincipal;
	
	private JLabel cadastrar;
	private JLabel cancelar;
	protected JLabel botaoOk;
	private JLabel botaoCancelar;
	private ImageIcon imagemBotaoOk;
	private ImageIcon imagemBotaoCancelar;
	
	private JLabel imagemFundo;
	private ImageIcon imagem;
        
        /**
         * School being edited; only its code is reused by getInformacao, and the rest comes from
         * the boxes.
         */
        private EscolaParceira escola;
	
	/**
	 * The boxes and their length limits must exist before passarInformacao fills them.
	 */
	public JanelaAtualizarEscola(JanelaPrincipal janela,EscolaParceira escola){
		this.janelaPrincipal = janela;
                this.escola = escola;
		criarJanela();
		passarInformacao(escola);
	}
    public void criarJanela(){
    	this.setTitle("Cadastrar Parceira");
		// Size is set before centralizarJanela, which centres on it: on a 1366x768 screen the
		// 620x350 window lands at (373, 209).
		this.setSize(620,350);
		this.setLayout(null);
		this.setResizable(false);
		centralizarJanela();
		this.escolaParceira = criarLabel("Escola Parceira*:",30,30);
		this.caixaTextoParceria = criarCaixaTexto(280,20,130,30);
		
		this.desconto = criarLabel("Desconto (R$)*:",440,30);
		this.caixaTextoDesconto = criarCaixaTexto(40,20,535,30);
		
		this.endereco = criarLabel("Endereço",30,80);
		
		this.rua = criarLabel("Rua:",30,110);
		this.caixaTextoRua = criarCaixaTexto(300,20,80,110);
		this.numero = criarLabel("Número:",420,110);
		this.caixaTextoNumero = criarCaixaTexto(100,20,475,110);
		
		this.bairro = criarLabel("Bairro:",30,140);
		this.caixaTextoBairro = criarCaixaTexto(200,20,80,140);
		this.cidade = criarLabel("Cidade:",310,140);
		this.caixaTextoCidade = criarCaixaTexto(215,20,360,140);
		
		this.cep = criarLabel("CEP:",30,170);
		this.caixaTextoCEP = criarCaixaTexto(55,20,80,170);
		this.complemento = criarLabel("Complemento:",150,170);
		this.caixaTextoCompleto = criarCaixaTexto(335,20,240,170);
		
		this.telefone = criarLabel("Telefone:",415,220);
		this.caixaTextoTelefone = criarCaixaTexto(100,20,475,220);
		
		this.responsavel = criarLabel("Responsável:",30,220);
		this.caixaTextoResponsavel = criarCaixaTexto(260,20,130,220);
		
		this.cadastrar = criarLabel("Cadastrar",440,275);
		this.cadastrar.setFont(new Font("Verdana",Font.BOLD,13));
		this.cancelar = criarLabel("Cancelar",80,275);
		this.cancelar.setFont(new Font("Verdana",Font.BOLD,13));
		
	
		
	
		// The background is added last inside criarImagem, so in the null layout it is painted
		// behind every field and button added earlier.
		criarImagem();
		limitarTexto();
		this.setVisible(true);
    }
	private void criarImagem(){
	
		this.imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
		this.imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
		
		this.botaoOk = criarLabel("",520,260);
		this.botaoOk.setSize(70,50);
		this.botaoOk.setIcon(imagemBotaoOk);
		this.botaoOk.addMouseListener(this);
		
		this.botaoCancelar = criarLabel("",10,260);
		this.botaoCancelar.setSize(70,50);
		this.botaoCancelar.setIcon(imagemBotaoCancelar);
		this.botaoCancelar.addMouseListener(this);		
		
		
		this.imagem = new ImageIcon("Teste3.jpg");
		criarLabelImagem2(imagemFundo,imagem,0,0,620,840);
	}
    private void criarLabelImagem2(JLabel label,ImageIcon imagem,int x,int y,int largura,int altura){
    	label = new JLabel();
    	label.setLayout(null);
    	label.setIcon(imagem);
    	label.setSize(largura,altura);
    	label.setLocation(x,y);
    	this.add(label);
    }
    /**
     * Fixed 130x20 label at the given point; the image buttons resize it afterwards.
     */
    public JLabel criarLabel(String nome,int xPosicao,int yPosicao){
    	JLabel label = new JLabel(nome);
    	Font fonte = new Font("Verdana",11,11);
		label.setFont(fonte);
		label.setLayout(null);
		label.setSize(130,20);
		label.setLocation(xPosicao,yPosicao);
		this.add(label);
		return label;
    }
    /**
     * Parameters are width and height, then x and y.
     */
    public JTextField criarCaixaTexto(int xTamanho,int yTamanho,int xPosicao,int yPosicao){
    	JTextField caixaTexto = new JTextField();
    	
		caixaTexto.setLayout(null);
		caixaTexto.setSize(xTamanho,yTamanho);
		caixaTexto.setLocation(xPosicao,yPosicao);
		this.add(caixaTexto);
		return caixaTexto;
    }
   
    private void centralizarJanela(){
		Dimension dim = this.getToolkit().getScreenSize();
        int x = (int) (dim.getWidth() - this.getSize().getWidth())/2;
        int y = (int) (dim.getHeight() - this.getSize().getHeight()) / 2;
        this.setLocation(x, y);
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		
		
	}
	/**
	 * Only name and discount are required. passarInformacao never fills the discount box, so an
	 * update cannot pass this check until the user types a discount.
	 */
	public boolean checarCampos(){
		if(caixaTextoParceria.getText().equals("")||caixaTextoDesconto.getText().equals(""))
			return false;
		return true;
	}
	public EscolaParceira getInformacao(){
		// Empty address boxes still keep their separator, so the joined string always has five '#'
		// for passarInformacao to split.
		String nome = caixaTextoParceria.getText();
		// same '#'-separated layout that passarInformacao reads back
		String endereco = (caixaTextoRua.getText()+"#"+caixaTextoNumero.getText()+"#"+caixaTextoCompleto.getText()+"#"+caixaTextoBairro.getText()+
				"#"+caixaTextoCidade.getText()+"#"+caixaTextoCEP.getText());
		
		// only checks that the discount is a whole number, which mouseClicked reports otherwise; the
		// value is not stored
		Integer.parseInt(caixaTextoDesconto.getText());
		// The field order in this constructor differs from the order of the boxes on screen: code,
		// name, phone, responsible person, address.
		String telefone = caixaTextoTelefone.getText();
		String responsavel = caixaTextoResponsavel.getText();
		EscolaParceira escola2  = new EscolaParceira(this.escola.getCod_escola(),nome,telefone,responsavel,endereco);
		return escola2;
		
	}
	@Override
	public void mouseClicked(MouseEvent evento) {
		if(evento.getComponent() == botaoOk){
			boolean b = checarCampos();
			if(b){
				try{
					EscolaParceira escola = getInformacao();
					// Disposed only after atualizarEscola returns. A NumberFormatException skips
					// the update and keeps the form open for correction.
					this.janelaPrincipal.getFachada().atualizarEscola(escola);
					new JanelaAviso("Escola Parceira atualizada com sucesso",JOptionPane.INFORMATION_MESSAGE);
					this.dispose();
				}catch(NumberFormatException e){
					new JanelaAviso("Atenção, o campo Desconto só aceita números inteiros",JOptionPane.INFORMATION_MESSAGE);
				}
			}
			else
				new JanelaAviso("Preecha todos os campos obrigatórios",JOptionPane.INFORMATION_MESSAGE);
		}
		else if(evento.getComponent() == botaoCancelar){
			
			JanelaTemCerteza janelaTemCerteza = new JanelaTemCerteza("Tem certeza que deseja cancelar?");
			int a = janelaTemCerteza.responder();
			// A yes from the confirmation closes the window without saving.
			if(a == JOptionPane.OK_OPTION){
				this.dispose();
			}
		}
	}
	/**
	 * Walks the address once with a shared index i: each loop copies characters up to the next
	 * '#', and i++ then steps over that separator. The first five segments need a terminating '#',
	 * so an address with fewer than five separators makes charAt throw
	 * StringIndexOutOfBoundsException. Tracing "Rua A#10##Centro#Recife#50000" gives rua "Rua A",
	 * numero "10", an empty complemento because its loop meets '#' at once, bairro "Centro",
	 * cidade "Recife" and CEP "50000".
	 */
	public void passarInformacao(EscolaParceira escola){
		 this.caixaTextoParceria.setText(escola.getNome());
		 // address fields are stored separated by '#'
		 String end = escola.getEndereco();
		 String rua ="";
		 int i;
		for(i=0;end.charAt(i)!='#';i++){
			rua+=end.charAt(i);
		}
		this.caixaTextoRua.setText(rua);
		rua="";
				i++;
				while(end.charAt(i)!='#'){
					rua+=end.charAt(i);
					i++;
			}
			this.caixaTextoNumero.setText(rua);
			rua="";
			i++;
			while(end.charAt(i)!='#'){
				rua+=end.charAt(i);
				i++;
			}
			this.caixaTextoCompleto.setText(rua);
			rua="";
			i++;
			while(end.charAt(i)!='#'){
				rua+=end.charAt(i);
				i++;
			}
			this.caixaTextoBairro.setText(rua);
			rua="";
			i++;
			while(end.charAt(i)!='#'){
				rua+=end.charAt(i);
				i++;
			}
			this.caixaTextoCidade.setText(rua);
			rua="";
			i++;
			// Guarded by the length check because the CEP is the last segment and has no '#' after
			// it; the inner break repeats the same end-of-string test.
			while(i<end.length() && end.charAt(i)!='#'){
				rua+=end.charAt(i);
				i++;
				if(i==end.length())
					break;
			}
			this.caixaTextoCEP.setText(rua);
			// Responsável and telefone come from their own getters, not from the address string.
			this.caixaTextoResponsavel.setText(escola.getResponsavel());
			this.caixaTextoTelefone.setText(escola.getTelefone());
		 
	}
	
	
	/**
	 * Hover swaps in the highlighted icon; mouseExited puts the normal one back.
	 */
	@Override
	public void mouseEntered(MouseEvent evento) {
		
		if(evento.getComponent()==botaoOk){
			imagemBotaoOk = new ImageIcon("BotaoOkFrescura.png");
			botaoOk.setIcon(imagemBotaoOk);
		}
		else if(evento.getComponent()==botaoCancelar){
			imagemBotaoCancelar = new ImageIcon("BotaoCancelaFrescura.png");
			botaoCancelar.setIcon(imagemBotaoCancelar);
		}
	}

	@Override
	public void mouseExited(MouseEvent evento) {
		if(evento.getComponent()==botaoOk){
			imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
			botaoOk.setIcon(imagemBotaoOk);
		}
		else if(evento.getComponent()==botaoCancelar){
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
	/**
	 * Limits are 10 characters for the phone, 80 for name and responsável, and 4 for the discount,
	 * so the largest discount is 9999. Address boxes have no limit.
	 */
	public void limitarTexto(){
		caixaTextoTelefone.setDocument(new MeuDocument(10));
		caixaTextoParceria.setDocument(new MeuDocument(80));
		caixaTextoResponsavel.setDocument(new MeuDocument(80));
		caixaTextoDesconto.setDocument(new MeuDocument(4));
	}
	/**
	 * An insertion that would exceed maximo is dropped whole, not trimmed. Since the limits are
	 * set before passarInformacao runs, a stored name or responsável over 80 characters, or a
	 * phone over 10, loads as an empty box.
	 */
	class MeuDocument extends PlainDocument{
		int maximo;

	    
		public MeuDocument(int max) {
		  this.maximo = max;
	    }
	  
		@Override
		public void insertString(int deslocamento, String texto, AttributeSet atributos) throws BadLocationException {
	      if ( getLength() + texto.length() <= maximo){
	         super.insertString(deslocamento, texto, atributos);
	      }            
	    }
	}

}

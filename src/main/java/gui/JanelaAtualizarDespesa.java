/*
 * Shows a fixed-size form that loads an existing Despesa into text boxes, lets the user edit it
 * and sends the edited copy to the main window's facade. The constructor builds every component
 * through criarJanela, then fills the boxes from the record with passarInformacao. Image labels
 * act as the OK and Cancel buttons. The frame itself listens to their mouse events, swapping icons
 * on hover and, on click, validating, rebuilding the Despesa from the boxes and closing. The
 * record passed in is kept so its code and attendant survive the rebuild.
 */
package gui;

import basicas.Despesa;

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
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class JanelaAtualizarDespesa extends JFrame implements ActionListener, MouseListener{
	private JLabel empresa;
	private JTextField caixaTextoEmpresa;
	private JLabel valor;
	private JTextField caixaTextoValor;
	private JLabel vencimento;
	private JTextField caixaTextoDataVencimento;
	private JLabel pagamento;
	private JTextField caixaTextoDataPagamento;
	private JLabel status;
	private JRadioButton radioPago;
	private JRadioButton radioNaoPago;
	
	/**
	 * Owner window; its getFachada() receives the update when OK is clicked.
	 */
	protected JanelaPrincipal janela;
	
	protected JLabel cadastrar;
	private JLabel cancelar;
	protected JLabel botaoOk;
	private JLabel botaoCancelar;
	private ImageIcon imagemBotaoOk;
	private ImageIcon imagemBotaoCancelar;
	
	private JLabel imagemFundo;
	private ImageIcon imagem;
	
	/**
	 * Record being edited; getInformacoes copies its code and attendant into the updated object.
	 */
	Despesa depesa;
       
        
    
	/**
	 * Order matters: the boxes must exist and carry their length limits before passarInformacao
	 * writes into them.
	 */
	public JanelaAtualizarDespesa(JanelaPrincipal janela,Despesa despesa){
		
		this.janela = janela;
		this.depesa = despesa;
		
		criarJanela();
		
		passarInformacao(despesa);
		
	}
    public void criarJanela(){
    	this.setTitle("Atualizar Despesa");
		// setSize must run before centralizarJanela, which centres using the current size. With
		// the null layout every component is placed by absolute pixel position.
		this.setSize(460,260);
		this.setLayout(null);
		this.setResizable(false);
		centralizarJanela();
		
		this.empresa = criarLabel("Empresa beneficiada:",30,30);
		this.caixaTextoEmpresa = criarCaixaTexto(265,20,160,30);
		
		this.vencimento = criarLabel("Data de Vencimento:",30,80);
		this.caixaTextoDataVencimento = criarCaixaTexto(70,20,155,80);
		
		this.pagamento = criarLabel("Data de Pagamento:",230,80);
		this.caixaTextoDataPagamento = criarCaixaTexto(70,20,355,80);
		
		this.valor = criarLabel("Valor (R$):",30,130);
		this.caixaTextoValor = criarCaixaTexto(80,20,100,130);
		
		
		
		
		this.cadastrar = criarLabel("Atualizar",300,190);
		this.cadastrar.setFont(new Font("Verdana",Font.BOLD,13));
		this.cancelar = criarLabel("Cancelar",80,190);
		this.cancelar.setFont(new Font("Verdana",Font.BOLD,13));
		
		// criarImagem adds the background last. In a null-layout container, later-added components
		// sit lower in the z-order, so the image is painted behind the fields and buttons added
		// before it.
		criarImagem();
		limitarTexto();
		
		
		this.setVisible(true);
    }
    private void criarImagem(){
  
		this.imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
		this.imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
		
		this.botaoOk = criarLabel("",380,170);
		this.botaoOk.setSize(70,50);
		this.botaoOk.setIcon(imagemBotaoOk);
		this.botaoOk.addMouseListener(this);
		
		this.botaoCancelar = criarLabel("",20,170);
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
     * Every label gets a fixed 130x20 box at the given point, so longer text is cut off; callers
     * resize it when needed, as the image buttons do.
     */
    public JLabel criarLabel(String nome,int xPosicao,int yPosicao){
    	JLabel label = new JLabel(nome);
    	this.add(label);
    	Font fonte = new Font("Verdana",11,11);
		label.setFont(fonte);
		label.setLayout(null);
		label.setSize(130,20);
		label.setLocation(xPosicao,yPosicao);
		return label;
    }
    /**
     * Sizes come first in the parameters, then the position: criarCaixaTexto(70,20,155,80) gives a
     * 70x20 box at x=155, y=80.
     */
    public JTextField criarCaixaTexto(int xTamanho,int yTamanho,int xPosicao,int yPosicao){
    	JTextField caixaTexto = new JTextField();
    	caixaTexto.setText("");
		this.add(caixaTexto);
		caixaTexto.setLayout(null);
		caixaTexto.setSize(xTamanho,yTamanho);
		caixaTexto.setLocation(xPosicao,yPosicao);
		return caixaTexto;
    }
    private JRadioButton criarRadioButton(String nome,int xTamanho,int yTamanho,int xPosicao,int yPosicao){
		JRadioButton radio = new JRadioButton(nome);
		radio.setLayout(null);
		radio.setSize(xTamanho,yTamanho);
		radio.setLocation(xPosicao,yPosicao);
		return radio;
	}
    /**
     * Example: on a 1366x768 screen the 460x260 window goes to x=(1366-460)/2=453,
     * y=(768-260)/2=254.
     */
    private void centralizarJanela(){
		Dimension dim = this.getToolkit().getScreenSize();
        int x = (int) (dim.getWidth() - this.getSize().getWidth())/2;
        int y = (int) (dim.getHeight() - this.getSize().getHeight()) / 2;
        this.setLocation(x, y);
	}
	@Override
	public void actionPerformed(ActionEvent evento) {
		
		
	}
	/**
	 * Only empresa, vencimento and valor are required; data de pagamento may stay blank. A box
	 * holding only spaces counts as filled.
	 */
	public boolean checarCampos(){
		if(caixaTextoEmpresa.getText().equals("")||caixaTextoDataVencimento.getText().equals("")
				||caixaTextoValor.getText().equals(""))
			return false;
		return true;
	}

	@Override
	public void mouseClicked(MouseEvent evento) {
		// Both image labels share this listener, so they are told apart by identity.
		if(evento.getComponent() == botaoOk){
			boolean b = checarCampos();
			if(b){
				try{
					Despesa despesa = getInformacoes();
					
					// The window is disposed only after the facade call returns. A
					// NumberFormatException while building the Despesa skips the update and keeps
					// the form open with the warning.
					this.janela.getFachada().atualizarDespesa(despesa);
					new JanelaAviso("Despesa atualizada com sucesso",JOptionPane.INFORMATION_MESSAGE);
					this.dispose();
				}catch(NumberFormatException e){
					new JanelaAviso("Atenção, o campo Valor só aceita números, com ponto antes dos centavos",JOptionPane.INFORMATION_MESSAGE);
				}
			}
			else
				new JanelaAviso("Preencha todos os campos obrgatórios",JOptionPane.INFORMATION_MESSAGE);
		}
		else if(evento.getComponent() == botaoCancelar){
			
			JanelaTemCerteza janelaTemCerteza = new JanelaTemCerteza("Tem certeza que deseja cancelar?");
			int a = janelaTemCerteza.responder();
			// A yes from the confirmation closes the window. Any other reply keeps the edit
			// open.
			if(a == JOptionPane.OK_OPTION){
				this.dispose();
			}
		}
	}
	/**
	 * String.valueOf gives the float's Java text, so 150 shows as "150.0", which Float.parseFloat
	 * reads back unchanged. Because the length limits are already installed, a stored empresa
	 * longer than 30 characters or a date longer than 10 is rejected whole by MeuDocument, and its
	 * box stays empty.
	 */
	public void passarInformacao(Despesa despesa){
		
		this.caixaTextoEmpresa.setText(despesa.getEmpresaBeneficiada());
		this.caixaTextoDataPagamento.setText(despesa.getDataPagamento());
		this.caixaTextoDataVencimento.setText(despesa.getDataVencimento());
		this.caixaTextoValor.setText(String.valueOf(despesa.getValor()));
	
	}
	public Despesa getInformacoes(){
		Despesa despesa = null;
		String empresa  = this.caixaTextoEmpresa.getText();
		String dataVencimento = this.caixaTextoDataVencimento.getText();
		String dataPagamento = this.caixaTextoDataPagamento.getText();
		// This throws NumberFormatException, reported by mouseClicked, for non-numeric text such as
		// "abc" or "12,50". Float.parseFloat accepts only a dot as the decimal separator.
		float valor= Float.parseFloat(this.caixaTextoValor.getText());
		
		// The original record's code and attendant are kept, so the update targets the same Despesa.
		// Every other value comes from the form.
		despesa = new Despesa(this.depesa.getCodigoDespesa(),this.depesa.getCpf_atendente(), dataVencimento,dataPagamento,valor,empresa);
		return despesa;
		
	}
	
	/**
	 * Hover swaps in the highlighted icon. mouseExited restores the normal one, so the two
	 * handlers must stay symmetric.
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
	 * The value box keeps its default document and has no length limit.
	 */
	public void limitarTexto(){
		caixaTextoDataPagamento.setDocument(new MeuDocument(10));
		caixaTextoDataVencimento.setDocument(new MeuDocument(10));
		caixaTextoEmpresa.setDocument(new MeuDocument(30));
	}
	/**
	 * Document that refuses any insertion that would push the text past maximo. The check covers
	 * the whole inserted string: with 8 characters in a date box, typing one more is accepted, but
	 * pasting three is dropped entirely rather than trimmed to two.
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

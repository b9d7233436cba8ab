/*
 * Shows a small fixed-layout Swing form for registering a modality by name and value, or, through
 * the second constructor, updating the value of an existing one, and saves it through the facade
 * from JanelaPrincipal. Image labels serve as the OK and Cancel buttons, with this frame handling
 * their mouse events for hover icons and clicks. On OK, checarCampos requires both fields,
 * getInformacao builds the Modalidade, and modalidadeAtualizada chooses between update and insert;
 * the window closes only after a successful save.
 */
package gui;

import Excecao.ModalidadeExistenteException;

import basicas.Modalidade;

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

public class JanelaCadastroModalidade extends JFrame implements ActionListener, MouseListener
{
	private JLabel nome;
	protected JTextField caixaTextoNome;
	
	protected JLabel valor;
	private JTextField caixaTextoValor;

	/**
	 * Only getFachada() is used, for inserting and updating modalities.
	 */
	protected JanelaPrincipal janelaPrincipal;
	
	protected JLabel cadastrar;
	private JLabel cancelar;
	
	protected JLabel botaoOk;
	private JLabel botaoCancelar;
	
	private ImageIcon imagemBotaoOk;
	private ImageIcon imagemBotaoCancelar;
	
	private JLabel imagemFundo;
	private ImageIcon imagem;
	
	/**
	 * The modality being updated; null when a new one is registered.
	 */
	private Modalidade modalidadeAtualizada;
	
	/**
	 * Empty form; modalidadeAtualizada stays null, so OK inserts.
	 */
	public JanelaCadastroModalidade(JanelaPrincipal janela)
	{
		janelaPrincipal = janela;
		criarJanela();
	}
	
	/**
	 * The same form filled with a modality, saving its value through the update. The name is the
	 * key, so it cannot be edited.
	 */
	public JanelaCadastroModalidade(JanelaPrincipal janela, Modalidade modalidade)
	{
		janelaPrincipal = janela;
		modalidadeAtualizada = modalidade;
		criarJanela();
		setTitle("Atualizar Modalidade");
		cadastrar.setText("Atualizar");
		caixaTextoNome.setText(modalidade.getNome());
		caixaTextoNome.setEditable(false);
		// Written with String.valueOf, so a value of 50 appears as "50.0", which getInformacao
		// parses back unchanged.
		caixaTextoValor.setText(String.valueOf(modalidade.getValor()));
	}
	
	/**
	 * Uses absolute positions because the layout is null; the value field has no length limit.
	 */
	public void criarJanela()
	{
		setTitle("Cadastrar Modalidade");
		setSize(340, 190);
		setLayout(null);
		setResizable(false);
		// Must follow setSize, since centering reads the frame's size.
		centralizarJanela();
		
		nome = criarLabel("Nome:*", 30, 30);
		caixaTextoNome = criarCaixaTexto(200, 20, 100, 30);
	
		valor = criarLabel("Valor (R$):*", 30, 60);
		caixaTextoValor = criarCaixaTexto(40, 20, 100, 60);
		
		cadastrar = criarLabel("Cadastrar", 240, 115);
		cadastrar.setFont(new Font("Verdana",Font.BOLD,13));
		
		cancelar = criarLabel("Cancelar", 70, 115);
		cancelar.setFont(new Font("Verdana",Font.BOLD,13));
		
		criarImagem();
		setVisible(true);
	}
	
	private void criarImagem()
	{
		imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
		imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
		
		botaoOk = criarLabel("",180, 100);
		botaoOk.setSize(70, 50);
		botaoOk.setIcon(imagemBotaoOk);
		botaoOk.addMouseListener(this);
		
		botaoCancelar = criarLabel("",10,100);
		botaoCancelar.setSize(70, 50);
		botaoCancelar.setIcon(imagemBotaoCancelar);
		botaoCancelar.addMouseListener(this);
		
		imagem = new ImageIcon("Teste3.jpg");
		
		// Added last so the background sits below the fields and buttons already on the frame.
		criarLabelImagem2(imagemFundo, imagem, 0, 0, 620, 840);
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
	 * Every label gets a fixed 130x20 box; criarImagem resizes the ones used as icon buttons.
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
		
		caixaTexto.setText("");
		caixaTexto.setLayout(null);
		caixaTexto.setSize(xTamanho,yTamanho);
		caixaTexto.setLocation(xPosicao, yPosicao);
		return caixaTexto;
	}
	 
	/**
	 * On a 1366x768 screen the 340x190 frame goes to x = (1366-340)/2 = 513 and y = (768-190)/2 =
	 * 289.
	 */
	private void centralizarJanela()
	{
		Dimension dim = getToolkit().getScreenSize();
		int x=(int)(dim.getWidth() - this.getSize().getWidth())/2;
		int y=(int)(dim.getHeight() - this.getSize().getHeight())/2;
		this.setLocation(x, y);
	}
	
	/**
	 * Required by ActionListener; the buttons here are labels driven by mouse events, so this does
	 * nothing.
	 */
	@Override
	public void actionPerformed(ActionEvent evento) 
	{
		
	}
	
	@Override
	public void mouseClicked(MouseEvent evento) 
	{
		// Identifies the clicked button by comparing the event's component with the two image
		// labels by reference.
		if(evento.getComponent() == botaoOk)
		{
			boolean camposPreenchidos = checarCampos();
			if(camposPreenchidos)
			{
				Modalidade modalidade;
				try
				{
					modalidade = getInformacao();
				}
				catch (NumberFormatException e)
				{
					new JanelaAviso("Atenção, o campo Valor só aceita números, com ponto antes dos centavos", JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				// The name cannot be edited during an update, so the Modalidade built above
				// carries the same name as the one being updated.
				if (modalidadeAtualizada != null)
				{
					janelaPrincipal.getFachada().atualizarModalidade(modalidade);
					new JanelaAviso("Modalidade atualizada com sucesso", JOptionPane.INFORMATION_MESSAGE);
					dispose();
					return;
				}
				try 
				{
					janelaPrincipal.getFachada().inserirModalidade(modalidade);
					new JanelaAviso("Modalidade cadastrada com sucesso", JOptionPane.INFORMATION_MESSAGE);
					dispose();
				} 
				catch (ModalidadeExistenteException e)
				{
					new JanelaAviso("Modalidade já cadastrado", JOptionPane.INFORMATION_MESSAGE);
				}
			}
			else
			{
				new JanelaAviso("Preencha todos os campos obrigatórios *", JOptionPane.INFORMATION_MESSAGE);
			}
		}
		
		else if(evento.getComponent() == botaoCancelar)
		{
			JanelaTemCerteza janelaTemCerteza = new JanelaTemCerteza("Tem certeza que deseja cancelar?");
			int resposta = janelaTemCerteza.responder();
			// Only a yes closes the window.
			if(resposta == JOptionPane.OK_OPTION)
				dispose();
		}
	}

	/**
	 * Both fields are required; text of only spaces counts as filled.
	 */
	public boolean checarCampos()
	{
		if(caixaTextoNome.getText().equals("")|| caixaTextoValor.getText().equals(""))
			return false;
		else
			return true;
	}
	
	public Modalidade getInformacao()
	{
		String nome= caixaTextoNome.getText();
		// Throws NumberFormatException, reported by mouseClicked, for non-numeric text. Parsing
		// expects a dot as the decimal separator, so "50.5" is accepted and "50,5" throws.
		double valor = Double.parseDouble(caixaTextoValor.getText());
		Modalidade mod = new Modalidade(nome, valor);
		return mod;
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
	public void mousePressed(MouseEvent evento) 
	{
	}

	@Override
	public void mouseReleased(MouseEvent evento) 
	{
	}
}

/*
 * Opens a frame listing every student from the facade's student report, one row per student with
 * the name and the names of that student's classes. On Confirm, each table row whose column 0
 * holds true registers that student as a participant of codigoDanca through the facade. Cancel
 * asks for confirmation before closing. The two image labels act as buttons, and their icons swap
 * when the mouse enters or leaves them.
 */
package gui;

import basicas.Aluno;
import basicas.Turma;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

// this interface should choose the dancers
// for classes of dance

public class JanelaSelecaoBailarinos extends JFrame implements MouseListener {

	/**
	 * Dancer selection window. Confirm saves the checked students as dancers of the dance, shows
	 * a success notice and closes.
	 */
	private JLabel texto;
	private Tabela tabela;
	private JanelaPrincipal janela;
	private String codigoDanca; // the dance whose dancers are chosen
	private Vector<Aluno> alunos; // row i of the table is student i
	
	private ImageIcon imagemBotaoOk,imagemBotaoCancelar;
	private JLabel botaoOk,botaoCancelar,ok, cancela;
	private JLabel imagemFundo;
	private ImageIcon imagem;


	
	public JanelaSelecaoBailarinos(JanelaPrincipal janela, String codigoDanca){
		this.janela=janela;
		this.codigoDanca=codigoDanca;
		criarJanela();
	}
	
	public void criarJanela() {
		
		setTitle("Seleção Bailarinos");
		setSize(620, 400);
		setLayout(null);
		setResizable(false);
		
		// Centering reads the current frame size, so it must follow setSize; on a 1920x1080 screen
		// this 620x400 frame gets its corner at (650, 340).
		centralizarJanela();
		
		// responsável por criar a tabela onde será escolhido o aluno: nome e turmas de cada um
		alunos = janela.getFachada().gerarRelatorioAluno();
		// Each row holds the name and a space-joined list of class names, so a student in classes
		// Ballet and Jazz gets "Ballet Jazz " with a trailing space. The empty-string start keeps
		// += from producing "null" and leaves the cell empty for a student with no class.
		String[][] bailarinos = new String[alunos.size()][2];
		for (int i = 0; i < alunos.size(); i++) {
			bailarinos[i][0] = alunos.get(i).getNome();
			bailarinos[i][1] = "";
			// The student code is stored as a string and parsed here, so a non-numeric code throws
			// NumberFormatException while the window is being built.
			for (Turma turma : janela.getFachada().consultarTurmaPorAluno(Integer.parseInt(alunos.get(i).getCodigoAluno())))
				bailarinos[i][1] += turma.getNome() + " ";
		}
		tabela = new Tabela("", 30, 60, 560, 235, 3,bailarinos,null);
			
		tabela.setLayout(null);
		tabela.setOpaque(true);
		// From here on, every add call in this class places components on the table panel, because
		// it is now the content pane.
		setContentPane(tabela);
		
		
		texto = criarLabel("Selecione os bailarinos que participarão da dança:", 30, 20);
		texto.setFont(new Font("Verdana",Font.BOLD,11));
		
		ok = criarLabel("Confirmar", 470, 325);
		ok.setFont(new Font("Verdana",Font.BOLD,13));
		cancela = criarLabel("Cancelar", 100, 325);
		cancela.setFont(new Font("Verdana",Font.BOLD,13));
		
		imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
		botaoOk=criarLabel("",400,310);
		botaoOk.setSize(70, 50);
		botaoOk.setIcon(imagemBotaoOk);
		
		botaoOk.addMouseListener(this);
		
		imagemBotaoCancelar=new ImageIcon("BotaoCancelaNormal.png");
		botaoCancelar=criarLabel("",30,310);
		botaoCancelar.setSize(70, 50);
		botaoCancelar.setIcon(imagemBotaoCancelar);
		
		botaoCancelar.addMouseListener(this);
		
		
		imagem = new ImageIcon("Teste1.jpg"); 
		
		
		// The background is added last so it sits beneath the labels, since Swing paints
		// later-added children of a container behind earlier ones.
		criarLabelImagem2(imagemFundo, imagem, 0, 0, 620, 700);
		
			
		setVisible(true);
	}
	
	private void criarLabelImagem2(JLabel label, ImageIcon imagem, int x, int y, int largura, int altura) {
		label = new JLabel();
		label.setLayout(null);
		label.setIcon(imagem);
		label.setSize(largura, altura);
		label.setLocation(x, y);

		add(label);
	}
	
	public JLabel criarLabel(String nome, int xPosicao, int yPosicao) {		
		JLabel label = new JLabel(nome);
		add(label);
		label.setLayout(null);
		label.setSize(290, 20);
		label.setLocation(xPosicao, yPosicao);
		
		return label;
	}
	
	public void centralizarJanela() {
		Dimension dim = this.getToolkit().getScreenSize();
		int x = (int) (dim.getWidth() - this.getSize().getWidth()) / 2;
		int y = (int) (dim.getHeight() - this.getSize().getHeight()) / 2;
		this.setLocation(x, y);
	}	
	

	@Override
	public void mouseClicked(MouseEvent arg0) {
		
		if(arg0.getComponent() == botaoOk){
			
			
			// The facade takes a vector of dance codes, so the single code is wrapped in a
			// one-element vector and reused for each selected student.
			Vector<Integer> danca = new Vector<Integer>();
			danca.add(Integer.parseInt(codigoDanca));
			// Row i of the table model is taken to be alunos.get(i), because both were built from
			// the same list in the same order. If no row is checked, nothing is inserted but the
			// success notice still appears.
			for (int i = 0; i < alunos.size(); i++)
				if (tabela.getModelo().getValueAt(i, 0).equals(true))
					janela.getFachada().inserirParticipa(Integer.parseInt(alunos.get(i).getCodigoAluno()), danca);
			// The notice appears before the window closes.
			new JanelaAviso("Bailarinos cadastrados com sucesso",JOptionPane.INFORMATION_MESSAGE);
			dispose();
			
		}
		else if (arg0.getComponent() == botaoCancelar){
			JanelaTemCerteza janelaTemCerteza=new JanelaTemCerteza("Tem certeza que deseja cancelar?");
			int a=janelaTemCerteza.responder();
			// JOptionPane.OK_OPTION has the same value as YES_OPTION, so answering Yes in the
			// Yes/No dialog closes the window, while No or closing the dialog keeps it open.
			if (a == JOptionPane.OK_OPTION) {
				// close the windows
				dispose();
			}
		}

	}

	@Override
	public void mouseEntered(MouseEvent arg0) {

		if (arg0.getComponent() == botaoOk){
			// The icon is reloaded from the working directory on every hover, and mouseExited
			// restores the normal image the same way.
			imagemBotaoOk=new ImageIcon("BotaoOkFrescura.png");
			botaoOk.setIcon(imagemBotaoOk);
		}
		else if (arg0.getComponent() == botaoCancelar){
			imagemBotaoCancelar=new ImageIcon("BotaoCancelaFrescura.png");
			botaoCancelar.setIcon(imagemBotaoCancelar);	
		}
	}

	@Override
	public void mouseExited(MouseEvent arg0) {

		if (arg0.getComponent() == botaoOk){
			imagemBotaoOk=new ImageIcon("BotaoOkNormal.png");
			botaoOk.setIcon(imagemBotaoOk);
		}
		else if (arg0.getComponent() == botaoCancelar){
			imagemBotaoCancelar=new ImageIcon("BotaoCancelaNormal.png");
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

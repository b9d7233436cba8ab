/*
 * Shows one tab per modality, each holding a checklist table of that modality's classes with their
 * schedule and age range, all fetched through the main window's facade. Clicking the OK image
 * collects the codes of checked classes across every tab and sums the fee of each class's
 * modality. It then writes the total into the monthly-fee field of the student registration window
 * and closes. The tabs, the per-modality class lists and the table list are filled in the same
 * order, so row j of table i maps to element j of class list i. Clicking the cancel image, or
 * confirming with nothing checked, asks before closing.
 */
package gui;

import basicas.Dias;
import basicas.Modalidade;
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
import javax.swing.JTabbedPane;

public class SelecaoTurma extends JFrame implements MouseListener{
	
	private Tabela tabela;
	private JTabbedPane painel;
	private JLabel labelImagem;
	private ImageIcon imagem;
	private JLabel cadastrar;
	private JLabel cancelar;
	private JLabel botaoOk;
	private JLabel botaoCancelar;
	private ImageIcon imagemBotaoOk;
	private ImageIcon imagemBotaoCancelar;
	
	private JanelaPrincipal janelaPrincipal;
	private Vector<Modalidade> modalidades;
	private Vector<Turma> turmas;
	/**
	 * One class list per modality, in tab order; mouseClicked uses it to turn checked rows back
	 * into classes.
	 */
	private Vector<Vector<Turma>> turmasModalidade;
	private Vector<Tabela> tabelas;
	/**
	 * Codes of the checked classes, rebuilt on each OK click; null until the first one.
	 */
	private Vector<Integer> codigosTurma;
	/**
	 * Sum of the modality fees of the checked classes, set by the OK handler and copied into the
	 * registration window's fee field.
	 */
	private double mensalidade = 0;
	
	private JanelaCadastroAluno janelaC;
	
	/**
	 * Builds and shows the window at once; janelaC is the window whose fee text field receives the
	 * total.
	 */
	public SelecaoTurma(JanelaCadastroAluno janelaC, JanelaPrincipal janela, Vector<Modalidade> modalidades) {
		this.janelaC = janelaC;
		this.modalidades = modalidades;
		this.janelaPrincipal = janela;
		turmas = new Vector<Turma>();
		criarJanela();
	}
	
	private void criarJanela(){
		this.setTitle("Selecione as turmas");
		this.setSize(620, 450);
		this.setResizable(false);
		// Centering works here because setSize has already fixed the window size it uses.
		centralizarJanela();
		criarImagem();
		painel = new JTabbedPane();
		
		int mod = modalidades.size();
		turmasModalidade = new Vector<Vector<Turma>>();
		tabelas = new Vector<Tabela>();
		for (int i = 0; mod > i; i++){
			// Classes are looked up by modality name, one query per modality.
			turmas = janelaPrincipal.getFachada().consultarTurmaPorNomeModalidade(modalidades.get(i).getNome());
			turmasModalidade.add(turmas);
			String turma[][] = new String[turmas.size()][5];
			for (int j = 0; j < turmas.size(); j++){
				// Each class's days come from a separate query by class code.
				Vector<Dias> dias = janelaPrincipal.getFachada().consultarDiasPorCodigoTurma(turmas.get(j).getCodigoTurma());
				int quantDias = dias.size();
				turma[j][0] = turmas.get(j).getNome();
				if (quantDias != 0){
					// days are listed from the last one to the first
					turma[j][1] = (dias.get(quantDias-1).getDia())+" "+dias.get(quantDias-1).getHoraInicio()+":"+(dias.get(quantDias-1).getMinutoInicio()+" as "+dias.get(quantDias-1).getHoraFinal())+":"+dias.get(quantDias-1).getMinutoFinal();
					// The remaining days are appended with " / " from the next-to-last back to the
					// first, so days [Seg 8:15 as 9:15, Qua 10:30 as 11:30] read "Qua 10:30 as
					// 11:30 / Seg 8:15 as 9:15".
					for (int k = (quantDias - 2); k>=0; k--){
						turma[j][1] = turma[j][1]+" / "+(dias.get(k).getDia())+" "+dias.get(k).getHoraInicio()+":"+(dias.get(k).getMinutoInicio()+" as "+dias.get(k).getHoraFinal())+":"+dias.get(k).getMinutoFinal();
					}
					// A maximum age of 0 means no upper limit: minimum 12 gives "A partir de 12",
					// while 6 and 10 give "6 a 10".
					if (turmas.get(j).getIdadeMaxima() == 0){
						turma[j][2] = "A partir de "+turmas.get(j).getIdadeMinima();
					}else{
						turma[j][2] = (turmas.get(j).getIdadeMinima())+" a "+turmas.get(j).getIdadeMaxima();
					}
				}else{
					// A class with no days gets a blank schedule and a blank age range, even when
					// ages are set.
					turma[j][1]=" ";
					turma[j][2]=" ";
				}
			}
			// Each table is added to tabelas at the same index as its class list in
			// turmasModalidade, which mouseClicked relies on.
			tabela = new Tabela("", 30, 60, 540, 235, 2, turma, null);
			tabela.setLayout(null);
			tabela.setOpaque(true);
			painel.addTab(modalidades.get(i).getNome(), tabela);
			tabelas.add(tabela);
		}
		
		
		cadastrar = criarLabel("Cadastrar", 510, 360);
		cadastrar.setFont(new Font("Verdana", Font.BOLD, 13));
		
		cancelar = criarLabel("Cancelar", 90, 360);
		cancelar.setFont(new Font("Verdana", Font.BOLD, 13));
		
		this.add(painel);
		this.setVisible(true);
		
	}
	
	private void criarImagem(){
		imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
		imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
		botaoOk = criarLabel("", 450, 345);
		botaoOk.setSize(70, 50);
		botaoOk.setIcon(imagemBotaoOk);
		botaoOk.addMouseListener(this);
		
		botaoCancelar = criarLabel("", 30, 345);
		botaoCancelar.setSize(70, 50);
		botaoCancelar.setIcon(imagemBotaoCancelar);
		botaoCancelar.addMouseListener(this);
		
		
	}
	
	private void criarLabelImagem2(JLabel label, ImageIcon imagem, int x, int y, int largura, int altura){
		label = new JLabel();
		label.setLayout(null);
		label.setIcon(imagem);
		label.setSize(largura, altura);
		label.setLocation(x,y);
		this.add(label);
	}
	
	public JLabel criarLabel(String nome, int xPosicao, int yPosicao){

		JLabel label = new JLabel(nome);
		this.add(label);
		Font fonte = new Font("Verdana", 11, 11);
		label.setFont(fonte);
		label.setLayout(null);
		label.setSize(90,20);
		label.setLocation(xPosicao, yPosicao);

		return label;

	}
	
	public void centralizarJanela() {
		Dimension dim = getToolkit().getScreenSize();
		// Centers on the screen; for a 1366x768 screen and the 620x450 window, x is 373 and y is
		// 159.
		int x = (int) (dim.getWidth() - getSize().getWidth()) / 2;
		int y = (int) (dim.getHeight() - getSize().getHeight()) / 2;
		setLocation(x, y);
	}

	@Override
	public void mouseClicked(MouseEvent arg0) {
		
		if (arg0.getComponent() == botaoOk){
			int a;
			int tamanho = turmasModalidade.size();
			codigosTurma = new Vector<Integer>();
			for (int i = 0; i < tamanho; i++){
				int tamanho2 = turmasModalidade.get(i).size();
				for (int j = 0; j < tamanho2; j++){
					// Comparing with true autoboxes to Boolean.TRUE, so only a checked box
					// matches.
					if (tabelas.get(i).getModelo().getValueAt(j, 0).equals(true)){
						codigosTurma.add(Integer.parseInt(turmasModalidade.get(i).get(j).getCodigoTurma()));
					}
				}
			}
			// With nothing checked, the user is asked before closing and the fee field is left
			// unchanged.
			if (codigosTurma.size() == 0){
				JanelaTemCerteza janelaTemCerteza = new JanelaTemCerteza("Nenhuma turma foi selecionada. Deseja sair assim mesmo?");
				a = janelaTemCerteza.responder();
				if (a == JOptionPane.OK_OPTION){
					dispose();
				}
				return;
			}else{
				int size = codigosTurma.size();
				for (int i = 0; i < size; i++){
					// Each code leads to its class, then to the class's modality name, then to
					// that modality's fee, taking the first result of each query; two classes with
					// fees of 80 and 60 add up to 140.
					String nomeModalidade = janelaPrincipal.getFachada().consultarPeloCodigo(codigosTurma.get(i)).get(0).getNomeModalidade();
					mensalidade = mensalidade + janelaPrincipal.getFachada().consultarModalidadePorNome(nomeModalidade).get(0).getValor();
				}
				// String.valueOf of the double shows the total as text, for example "140.0".
				janelaC.caixaTextoMensalidade.setText(String.valueOf(mensalidade));
			}			
			dispose();
		}else if (arg0.getComponent() == botaoCancelar){
			// Cancel closes only after the user confirms; otherwise the window stays open with its
			// marks intact.
			JanelaTemCerteza janelaTemCerteza = new JanelaTemCerteza("Tem certeza que deseja cancelar?");
			int a = janelaTemCerteza.responder();
			if (a == JOptionPane.OK_OPTION){
				dispose();
			}
		}
		
	}

	@Override
	public void mouseEntered(MouseEvent arg0) {
		
		if (arg0.getComponent() == botaoOk){
			// Hovering swaps in the highlight image; mouseExited puts the normal one back.
			imagemBotaoOk = new ImageIcon("BotaoOkFrescura.png");
			botaoOk.setIcon(imagemBotaoOk);		
		}else if (arg0.getComponent() == botaoCancelar){
			imagemBotaoCancelar = new ImageIcon("BotaoCancelaFrescura.png");
			botaoCancelar.setIcon(imagemBotaoCancelar);
		}
	}

	@Override
	public void mouseExited(MouseEvent arg0) {
		
		if (arg0.getComponent() == botaoOk){
			imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
			botaoOk.setIcon(imagemBotaoOk);		
		}else if (arg0.getComponent() == botaoCancelar){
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

	public Vector<Integer> getCodigosTurma() {
		return codigosTurma;
	}

	public void setCodigosTurma(Vector<Integer> codigosTurma) {
		this.codigosTurma = codigosTurma;
	}

	public double getMensalidade() {
		return mensalidade;
	}

	public void setMensalidade(double mensalidade) {
		this.mensalidade = mensalidade;
	}

}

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

/**
 * JanelaAtualizacaoSelecaoTurma é uma classe relacionada aos turmas para caso o aluno deseje atualizar sua situaçao nas turmas.
 */
public class JanelaAtualizacaoSelecaoTurma extends JFrame implements MouseListener {
    /**
     * 
     * Atributo relacionado a tabela de turmas.
     */
	private Tabela tabela;
     /**
     * 
     *Atributo relacionado ao painel.
     */
    private JTabbedPane painel;
     /**
     * 
     * Atributo relacionado ao label da imagem.
     */
    private JLabel labelImagem;
     /**
     * 
     * Atributo relacionado a imagem.
     */
    private ImageIcon imagem;
    private JLabel cadastrar;
    private JLabel cancelar;
    /**
     * Atributo relacionado ao botao ok.
     */
    private JLabel botaoOk;
    /**
     * Atributo relacionado ao botao cancelar.
     */
    private JLabel botaoCancelar;
    /**
     * Atributo relacionado a imagem do botao ok.
     */
    private ImageIcon imagemBotaoOk;
    /**
     * Atributo relacionado a imagem do botao cancelar.
     */
    private ImageIcon imagemBotaoCancelar;

	/**
	 * Atributo que representa a janela principal.
	 */
	private JanelaPrincipal janelaPrincipal;
	
	/**
	 * Atributo que representa o vector de todas as modalidades atuais.
	 */
	private Vector<Modalidade> modalidades;
	
	/**
	 * Atributo que representa o vector das turmas da modalidade consultada.
	 */
	private Vector<Turma> turmas;
	
	/**
	 * Atributo que representa o vector de todas as turmas divididas por modalidade atualmente.
	 */
	private Vector<Vector<Turma>> turmasModalidade;
	
	/**
	 * Atributo que representa o vector de tabelas.
	 */
	private Vector<Tabela> tabelas;
	
	/**
	 * Atributo que representa o vector que guarda o codigo das turmas que foram selecionadas.
	 */
	private Vector<Integer> codigosTurma;
	
	/**
	 * Atributo que guarda o codigo do aluno selecionado.
	 */
	private int codigoAluno;
	
	/**
	 * Atributo que representa a mensalidade do aluno.
	 */
	private double mensalidade;
	
	/**
	 * Atributo que representa a janela de atualizacao de aluno.
	 */
	private JanelaAtualizarAluno janelaC;
	
	/**
	 * Metodo contrutor da classe JanelaAtualizacaoSelecaoTurma.
	 * @param janelaC janela de atualizacao do aluno.
	 * @param janela janela principal.
	 * @param modalidades vector de modalidades.
	 * @param cod_Aluno codigo do aluno.
	 */
	public JanelaAtualizacaoSelecaoTurma(JanelaAtualizarAluno janelaC,JanelaPrincipal janela,
									Vector<Modalidade> modalidades, int cod_Aluno){
		
		// These fields must be set before criarJanela, because it reads modalidades,
		// janelaPrincipal and codigoAluno.
		this.modalidades = modalidades;
		this.janelaPrincipal = janela;
		turmas = new Vector<Turma>();
		this.codigoAluno = cod_Aluno;
		this.janelaC = janelaC;
		criarJanela();
	}
	
	/**
	 * Metodo que cria a janela.
	 */
	private void criarJanela(){
		
		setTitle("Selecione as turmas");
		setSize(620,450);
		setResizable(false);
		// centralizarJanela uses the current window size, so setSize must run before it.
		centralizarJanela();
		criarImagem();
		
		painel = new JTabbedPane();
		
		int mod = modalidades.size();
		String turma[][];
		int j, i = 0,k,v,quantDias, m, size;
		// Holds the student's current classes, which are used to pre-mark rows in each tab.
		Vector<Turma> turmasAluno = janelaPrincipal.getFachada().consultarTurmaPorAluno(codigoAluno);
		// This local Vector shadows the field of the same name. The field is only filled when OK
		// is clicked.
		Vector<Integer> codigosTurma = new Vector<Integer>();
		Vector<Integer> indicesTurma = new Vector<Integer>();
		Vector <Dias> dias ;
		
		turmasModalidade = new Vector<Vector<Turma>>();
		tabelas = new Vector<Tabela>();
		
		size = turmasAluno.size();
		System.out.println("aluno turma" + size);
		for(k = 0; k < size; k++){
			// Class codes must be numeric text, or parseInt throws NumberFormatException.
			codigosTurma.add(Integer.parseInt(turmasAluno.get(k).getCodigoTurma()));
		}
			
			
		for( ; mod > i; i++){
			// The vector is cleared for each modality because the indices are row positions within
			// the current tab's class list.
			indicesTurma.clear();
			turmas = janelaPrincipal.getFachada().consultarTurmaPorNomeModalidade(modalidades.get(i).getNome());
			turmasModalidade.add(turmas);
			size = turmas.size();
			turma = new String[size][5];
			
			for(j = 0; j < size; j++ ){
				// marca as turmas em que o aluno ja esta matriculado
				for(v = 0; v < turmasAluno.size(); v++){
					// The code comparison ignores case. Index j is the row of this class in the
					// current tab.
					if(turmasAluno.get(v).getCodigoTurma().equalsIgnoreCase(turmas.get(j).getCodigoTurma())){
						indicesTurma.add(j);
					}
				}
				dias= janelaPrincipal.getFachada().consultarDiasPorCodigoTurma(turmas.get(j).getCodigoTurma());
				quantDias = dias.size();
				turma[j][0] = turmas.get(j).getNome();
				if(quantDias != 0){
					// Days are joined from the last one back to the first. For example, two days
					// Seg 8:0-9:0 and Qua 19:30-20:0 give "Qua 19:30 as 20:0 / Seg 8:0 as 9:0".
					// Minutes are not zero-padded, so 8:05 shows as 8:5.
					m = quantDias - 1;
					turma[j][1] = String.valueOf(dias.get(m).getDia()) + " " + String.valueOf(dias.get(m).getHoraInicio()) + ":" +
							String.valueOf(dias.get(m).getMinutoInicio()) + " as " + String.valueOf(dias.get(m).getHoraFinal()) + ":" +
							String.valueOf(dias.get(m).getMinutoFinal());
					m--;
					for(; m >= 0; m--){
						turma[j][1] = turma[j][1] + " / " + dias.get(m).getDia() + " " + String.valueOf(dias.get(m).getHoraInicio()) + ":" +
								String.valueOf(dias.get(m).getMinutoInicio()) + " as " + String.valueOf(dias.get(m).getHoraFinal()) + ":" +
								String.valueOf(dias.get(m).getMinutoFinal());
					}
					
					// A maximum age of 0 means there is no upper limit. For example, minimum 10
					// shows "A partir de 10".
					if(turmas.get(j).getIdadeMaxima() == 0)
						turma[j][2] = "A partir de " + turmas.get(j).getIdadeMinima();
					else
						turma[j][2] = turmas.get(j).getIdadeMinima() + " a " + turmas.get(j).getIdadeMaxima();
				}else{
					// Without any days, the age column is left blank as well. Columns 3 and 4 are
					// never filled in this loop.
					turma[j][1] = " ";
					turma[j][2] = " ";
				}
				
				if(turmas.size() == 0){
					turma[0][0] = "";
					turma[0][1] = "";
					turma[0][2] = "";
					turma[0][3] = "";
					turma[0][4] = "";

				}
			}
			
			 // Each tab gets its own Tabela built from the row data and the pre-marked row
			 // indices. Tables are added in the same order as turmasModalidade.
			 tabela = new Tabela("",30,60,540,235,10,turma, indicesTurma);
			 
			 tabela.setLayout(null);
			 tabela.setOpaque(true);
			
			 painel.addTab(modalidades.get(i).getNome(), tabela);
			 tabelas.add(tabela);
		}
			
		cadastrar = criarLabel("Cadastrar",510,360);
		cadastrar.setFont(new Font("Verdana",Font.BOLD, 13));
		cancelar = criarLabel("Cancelar", 90, 360);
		cancelar.setFont(new Font("Verdana",Font.BOLD, 13));
		
		
		add(painel);
		
		setVisible(true);
	}
	
	
	/**
	 * Metodo que cria os botoes com imagem.
	 */
	
	 private void criarImagem(){
		    
	    	imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
	    	imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
	    	
	    	botaoOk = criarLabel("",450,345);
	    	botaoOk.setSize(70,50);
	    	botaoOk.setIcon(imagemBotaoOk);
	    	botaoOk.addMouseListener(this);
	    	
	    	botaoCancelar = criarLabel("", 30, 345);
	    	botaoCancelar.setSize(70,50);
	    	botaoCancelar.setIcon(imagemBotaoCancelar);
	    	botaoCancelar.addMouseListener(this);
	    
	    	
	    }
/**
 * Metodo que cria a imagem na janela.
 */
	 private void criarLabelImagem2( JLabel label,ImageIcon imagem,int x, int y, int largura, int altura){
	    	// The parameter is reassigned, so the label passed in by the caller is not the one
	    	// added to the window.
	    	label = new JLabel();
			label.setLayout(null);	
			label.setIcon(imagem);
			label.setSize(largura,altura);
			label.setLocation(x,y);	
			add(label);
	    	
	    }
	    
	    public JLabel criarLabel(String nome, int xPosicao, int yPosicao){
	    	JLabel label = new JLabel(nome);
	    	add(label);
		    Font fonte = new Font("Verdana",11,11);
	        label.setFont(fonte);
	    	label.setLayout(null);	
	    	label.setSize(90, 20);
	    	label.setLocation(xPosicao,yPosicao);
	    	return label;
	    }
	    
	    public void centralizarJanela(){	  
	        Dimension dim = getToolkit().getScreenSize();
	        // For example, a 1366x768 screen and a 620x450 window give x = 373 and y = 159.
	        int x = (int) ((dim.getWidth() - getSize().getWidth()) / 2);
	        int y = (int) ((dim.getHeight() - getSize().getHeight()) / 2);
	        setLocation(x, y);
	    }
	    /**
		 * Metodo que trata o clique nos botoes da janela.
		 * 
		 * @param evento evento do mouse.
		 */
	    
	    @Override
		public void mouseClicked(MouseEvent evento) {
	    	int tamanho, tamanho2, i ,j,a,size;
			if(evento.getComponent() == botaoOk){
				tamanho = turmasModalidade.size();
				codigosTurma = new Vector<Integer>();
				
				for(i = 0; i < tamanho; i++){
					tamanho2 = turmasModalidade.get(i).size();
					
					for(j = 0; j < tamanho2; j++){
						// Column 0 holds the selection flag. Row j maps to
						// turmasModalidade.get(i).get(j) because tables and class lists were built
						// in the same order.
						if(tabelas.get(i).getModelo().getValueAt(j, 0).equals(true)){
							codigosTurma.add(Integer.parseInt(turmasModalidade.get(i).get(j).getCodigoTurma()));
						}
					}
				}
				
				// With nothing selected, the user is asked to confirm. The method returns either
				// way, and a yes closes the window.
				if(codigosTurma.size() == 0){
					JanelaTemCerteza janelaTemCerteza= new JanelaTemCerteza("Nenhuma turma foi selecionada. Deseja sair assim mesmo?");
			    	              	a = janelaTemCerteza.responder();
			                        	if (a == JOptionPane.OK_OPTION){
				                        this.dispose();
				                     }
					return;
				}
				
				size = codigosTurma.size();
				String nomeModalidade;
				// soma o valor da modalidade de cada turma selecionada
				for( i = 0; i < size; i++){
					// Each selected code looks up its class and then that class's modality. get(0)
					// needs both lookups to find a match.
					nomeModalidade = janelaPrincipal.getFachada().consultarPeloCodigo(codigosTurma.get(i)).get(0).getNomeModalidade();
					// Values are added onto the current mensalidade, which is not reset here. For
					// example, starting from 0, two classes in modalities worth 80.0 and 60.0 give
					// 140.0.
					mensalidade += janelaPrincipal.getFachada().consultarModalidadePorNome(nomeModalidade).get(0).getValor();
				}
				
				// The total is written straight into the update window's fee field before this
				// window closes.
				janelaC.caixaTextoMensalidade.setText(String.valueOf(mensalidade));
				this.dispose();
				
				
			}else if(evento.getComponent() == botaoCancelar){
				 JanelaTemCerteza janelaTemCerteza= new JanelaTemCerteza("Tem certeza que deseja cancelar?");
	            	a = janelaTemCerteza.responder();
	       	
	            	if (a == JOptionPane.OK_OPTION){
	            		this.dispose();
	            }
					
				
			}
		}
		/**
		 * Metodo que verifica se o mouse está em cima de um componente.
		 * @param evento evento do mouse.
		 */
	    @Override
		public void mouseEntered(MouseEvent evento) {
	    	
			if(evento.getComponent() == botaoOk){
	    		// Swaps in the hover icon. mouseExited restores the normal one.
	    		imagemBotaoOk = new ImageIcon("BotaoOkFrescura.png");
	    		botaoOk.setIcon(imagemBotaoOk);
	    	}else if(evento.getComponent()== botaoCancelar){
	    		imagemBotaoCancelar = new ImageIcon("BotaoCancelaFrescura.png");
	    		botaoCancelar.setIcon(imagemBotaoCancelar);
	    	}
		}
		
		/**
		 * Metodo que verifica se o mouse saiu de um componente da janela e executa uma acao conforme o componente.
		 * 
		 * @param evento evento do mouse.
		 */
	    
	    @Override
		public void mouseExited(MouseEvent evento) {
	    	if(evento.getComponent() == botaoOk){
	    		imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
	    		botaoOk.setIcon(imagemBotaoOk);
	    	}else if(evento.getComponent()== botaoCancelar){
	    		imagemBotaoCancelar = new ImageIcon("BotaoCancelaNormal.png");
	    		botaoCancelar.setIcon(imagemBotaoCancelar);
	    	}
		}
		
		/**
		 * Nao utilizado.
		 * 
		 * @param evento evento do mouse.
		 */
	    @Override
		public void mousePressed(MouseEvent evento) {
			
		}
		
		/**
		 * Nao utilizado.
		 * 
		 * @param evento evento do mouse.
		 */

		@Override
		public void mouseReleased(MouseEvent evento) {
			
		}

/**
 * 
 * Metodo que pega os codigos da turma.
 */
		public Vector<Integer> getCodigosTurma() {
				return codigosTurma;
		}
	
		/**
		 * 
		 * Metodo que seta os codigos da turma.
		 */

		public void setCodigosTurma(Vector<Integer> codigosTurma) {
			this.codigosTurma = codigosTurma;
		}
		
		/**
		 * 
		 * Metodo que pega a mensalidade do aluno.
		 */

		public double getMensalidade() {
			return mensalidade;
		}
	
		/**
		 * 
		 * Metodo que seta a mensalidade do aluno.
		 */
		public void setMensalidade(double mensalidade) {
				this.mensalidade = mensalidade;
		}
}

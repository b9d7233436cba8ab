package gui;

import basicas.Aluno;
import basicas.Dias;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Window that lists records of one kind and removes the selected one. The title passed in picks
 * the record kind, and each row of nomes must hold the key of its record at index 2.
 */
public class JanelaRemocao extends JFrame implements MouseListener {

	private JLabel texto; // title
	protected Tabela tabela; // the elements in the table
	protected JanelaPrincipal janela; // principal frame
	
	private ImageIcon imagemBotaoOk; // image of the button
	private ImageIcon imagemBotaoCancelar; // image of the button
	protected JLabel botaoOk,botaoCancelar,ok, cancela;
	private JLabel imagemFundo; // image of the background
	private ImageIcon imagem; // insert images on labels
	
	protected String[][] nomes; // the data of the elements in the table
	/**
	 * Compared with equalsIgnoreCase in mouseClicked to choose the removal. A title matching no
	 * branch closes nothing and removes nothing.
	 */
	protected String legenda; // window title
	
	public JanelaRemocao(JanelaPrincipal janela, String nome,String[][]nomes){
		this.legenda=nome;
		this.nomes=nomes;
		this.janela=janela;
		// The table is built from nomes, so row indexes from the table line up with rows of nomes.
		criarJanela(nome);
	}
	
	public void criarJanela(String nome) { // create the main window
		
		setTitle("Remover"); // set title
		setSize(620, 400); // set size
		setLayout(null); // no layout manager
		setResizable(false); // dont let to resize
		centralizarJanela(); // set window to the center
		
		// calling the table with the "nomes" data
			
			tabela = new Tabela(nome, 30, 60, 560, 235, 1,nomes,null); // create the table where e remove
			// The table becomes the content pane, so every later add() puts labels and the
			// background into the table panel.
			tabela.setLayout(null); // no layout manager
			tabela.setOpaque(true); // show the content
			setContentPane(tabela); // set content pane
		
		
		texto = criarLabel(nome, 30, 20); // create de label with the title
		
		// titulo manipula fonte
		texto.setFont(new Font("Verdana",Font.BOLD,11));
		
		// options "confirm" and "canc"
		ok = criarLabel("Confirmar", 470, 325);
		ok.setFont(new Font("Verdana",Font.BOLD,13));
		cancela = criarLabel("Cancelar", 100, 325);
		cancela.setFont(new Font("Verdana",Font.BOLD,13));
		
		// insert the image of the button conf. The name is BotaoOkNormal.png
		imagemBotaoOk = new ImageIcon("BotaoOkNormal.png");
		botaoOk=criarLabel("",400,310);
		botaoOk.setSize(70, 50);
		botaoOk.setIcon(imagemBotaoOk);
		// add mouse listener 
		botaoOk.addMouseListener(this);
		
		// insert the image of the button canc, named BotaoCancelaNormal.png
		imagemBotaoCancelar=new ImageIcon("BotaoCancelaNormal.png");
		botaoCancelar=criarLabel("",30,310);
		botaoCancelar.setSize(70, 50);
		botaoCancelar.setIcon(imagemBotaoCancelar);
		
		// add the mouse listener
		botaoCancelar.addMouseListener(this);
		

		
		// insert background
		imagem = new ImageIcon("Teste1.jpg"); // image
		// Added last so it sits under the buttons added before it. The field imagemFundo stays
		// null because the method assigns only its own parameter.
		criarLabelImagem2(imagemFundo, imagem, 0, 0, 620, 700); // insert the background	
		
		setVisible(true); // set the window as visible
	}
	
	/**
	 * Reassigning label has no effect on the caller's variable, so the created label is reachable
	 * only through the container.
	 */
	private void criarLabelImagem2(JLabel label, ImageIcon imagem, int x, int y, int largura, int altura) {
		label = new JLabel(); // create label
		label.setLayout(null); // no layout manager
		label.setIcon(imagem); // insert image
		label.setSize(largura, altura); // define size
		label.setLocation(x, y); // define location on the window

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
	
	// this script puts the window on the center of the screen when it appears
	public void centralizarJanela() {
		Dimension dim = this.getToolkit().getScreenSize();
		// Uses the size set before, so setSize must run before this. Example: a 1280-wide screen
		// with a 620-wide window gives x = 330.
		int x = (int) (dim.getWidth() - this.getSize().getWidth()) / 2;
		int y = (int) (dim.getHeight() - this.getSize().getHeight()) / 2;
		this.setLocation(x, y);
	}	
	

	@Override
	public void mouseClicked(MouseEvent arg0) {
		// it fired, when click on the button "confirm"
		if(arg0.getComponent() == botaoOk){
			// get the line that is selected
			int linha=tabela.getArquivoSelecionado();
			System.out.println(linha);
			// -1 means no row is selected, so the window just closes.
			if (linha == -1) {
				// if none line was selected
				
				// so, close the window
				dispose();
			} else {
				// remove the data selected
				
				if (legenda.equalsIgnoreCase("Selecione o aluno a ser removido")){
					// if the window refers to student
					// get the facade and erase the student, so the
					// turms on which the student participates
					janela.getFachada().removerTodasTurmas(Integer.parseInt(nomes[linha][2]));
					janela.getFachada().removerAluno(Integer.parseInt(nomes[linha][2]));
					
					// close the window
					dispose();
					
					// show confirmation
					new JanelaAviso("Remoção efetuada com sucesso",JOptionPane.INFORMATION_MESSAGE);
				}
				else if (legenda.equalsIgnoreCase("Selecione a escola parceira a ser removida")){
					// if the window refers to the school
					// get facade and remove the school
					janela.getFachada().removerEscola(Integer.parseInt(nomes[linha][2]));			
					dispose(); // close the window
					// show confirmatrion
					new JanelaAviso("Remoção efetuada com sucesso",JOptionPane.INFORMATION_MESSAGE);
				}
				else if (legenda.equalsIgnoreCase("Selecione o funcionário a ser removido")){
					// if windows at employees
					// call the remove method
					janela.getFachada().removerFuncionario(nomes[linha][2],nomes[linha][1]);
					dispose(); // close it
					// show confirmatrion
					new JanelaAviso("Remoção efetuada com sucesso",JOptionPane.INFORMATION_MESSAGE);
					
				}
				else if (legenda.equalsIgnoreCase("Selecione a despesa a ser removida")){
					// if the window is a expense
					// get the facade and remove the expense
					janela.getFachada().removerDespesa(nomes[linha][2]);
					dispose(); // close the table
					
					// show the confirmation
					new JanelaAviso("Remoção efetuada com sucesso",JOptionPane.INFORMATION_MESSAGE);
				}
				else if (legenda.equalsIgnoreCase("Selecione a turma a ser removida")){
					// if the window refers to classes
					Vector<Aluno> alunosTurma=janela.getFachada().consultarAlunoPorTurma(nomes[linha][2]);
					// contacts the facade and returns all students who attend a kind of class, so i get the class'code
					
					Vector<Dias> diasTurma=janela.getFachada().consultarDiasPorCodigoTurma(nomes[linha][2]);
					// the facade return all the days of week a given class happen
					int t=alunosTurma.size(); // get the lenght of the vector
					
					// A class with no students is removed without asking.
					if(t<=0){
						// if not exists people in the class, i can normal remove
						t=diasTurma.size(); // size of the vector who carry the days
						
						// A class is stored once per weekday it meets, so every day entry is
						// removed before the class itself.
						for(int i=0;i<t;i++){
							// loop of the days
							// if one class will happen on monday, wednesday and friday, this class is store 3 times, one each day
							// so the code remove all times a given class happen
							janela.getFachada().removerDias(diasTurma.get(i).getDia(), Integer.parseInt(nomes[linha][2]));	
						}							
						
						// after to delete all the possibles configurations of dates that a class have, i can remove the class
						janela.getFachada().removerTurma(nomes[linha][2]);
						dispose(); // dispose the window
						// show the confirmation
						new JanelaAviso("Remoção efetuada com sucesso",JOptionPane.INFORMATION_MESSAGE);
					}
					else{
						// if exist students in the class
						// ask if is sure to delete the class
						JanelaTemCerteza janelaTemCerteza=new JanelaTemCerteza("Existem alunos alocados nesta turma. Tem certeza que deseja remove-la?");
						// Any answer other than OK leaves the class and this window as they are.
						int a=janelaTemCerteza.responder();
						if(a==JOptionPane.OK_OPTION){
							// if the answer is yes
							
							dispose(); // dispose the window
							// Links to students are removed first, then the days, then the class.
							// Each student code must parse as an int.
							for(int i=0;i<t;i++){
								// loop of the students
								// remove all the students from the class
								janela.getFachada().removerCompoe(Integer.parseInt(alunosTurma.get(i).getCodigoAluno()), Integer.parseInt(nomes[linha][2]));
							}

							t=diasTurma.size(); // get the lenght of the days vector
							for(int i=0;i<t;i++){
								// loop of the days
								janela.getFachada().removerDias(diasTurma.get(i).getDia(), Integer.parseInt(nomes[linha][2]));	
							}							
							// remove the class
							janela.getFachada().removerTurma(nomes[linha][2]);
							
							// Second call after the dispose above. Calling dispose on a disposed
							// window is allowed.
							dispose(); // call dispose
							// show the confirmation
							new JanelaAviso("Remoção efetuada com sucesso",JOptionPane.INFORMATION_MESSAGE);
						}
					}

				}
				else if (legenda.equalsIgnoreCase("Selecione a modalidade a ser removida")){
					// if refers to modalitie, just remove like the school
					janela.getFachada().removerModalidade(nomes[linha][2]);
					dispose();
					new JanelaAviso("Remoção efetuada com sucesso",JOptionPane.INFORMATION_MESSAGE);
				}
				else if (legenda.equalsIgnoreCase("Selecione o festival a ser removido")){
					janela.getFachada().removerFestival(nomes[linha][2]);
					dispose();
					new JanelaAviso("Remoção efetuada com sucesso",JOptionPane.INFORMATION_MESSAGE);
				}
				else if (legenda.equalsIgnoreCase("Selecione a dança a ser removida")){
					janela.getFachada().removerDanca(nomes[linha][2]);
					dispose();
					new JanelaAviso("Remoção efetuada com sucesso",JOptionPane.INFORMATION_MESSAGE);
				}
			}

		}
		else if (arg0.getComponent() == botaoCancelar){
			// create window to ask if is sure to cancel
			JanelaTemCerteza janelaTemCerteza=new JanelaTemCerteza("Tem certeza que deseja cancelar?");
			int a=janelaTemCerteza.responder();
			if (a == JOptionPane.OK_OPTION) {
				// if yes
				dispose(); // dispose the window
			}
		}

	}

	@Override
	public void mouseEntered(MouseEvent arg0) {
		// fired when the mouse gets on one of the buttons

		if (arg0.getComponent() == botaoOk){
			// change the icon. now the icon is a little bit
			// highlighted, to inform that i can click
			// image name BotaoOkFrescura.png
			imagemBotaoOk=new ImageIcon("BotaoOkFrescura.png");
			botaoOk.setIcon(imagemBotaoOk);
		}
		else if (arg0.getComponent() == botaoCancelar){
			// change the icon. now the icon is a little bit
			// highlighted, to inform that i can click
			// image name BotaoCancelaFrescura.png
			imagemBotaoCancelar=new ImageIcon("BotaoCancelaFrescura.png");
			botaoCancelar.setIcon(imagemBotaoCancelar);	
		}

	}

	@Override
	public void mouseExited(MouseEvent arg0) {
		// fired when the mouse gets outs the buttons

		if (arg0.getComponent() == botaoOk){
			// changes to the original icon
			// image named BotaoOkNormal.png
			imagemBotaoOk=new ImageIcon("BotaoOkNormal.png");
			botaoOk.setIcon(imagemBotaoOk);
		}
		else if (arg0.getComponent() == botaoCancelar){
			// changes to the original icon
			// image named BotaoCancelaNormal.png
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

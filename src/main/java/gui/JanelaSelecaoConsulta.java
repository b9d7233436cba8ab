package gui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
 * Asks which field a query uses, then opens JanelaConsulta in the mode that field needs.
 */
public class JanelaSelecaoConsulta extends JFrame implements ActionListener,ItemListener,MouseListener {

	private JLabel texto; // title that is shown on the principal window
	private ButtonGroup grupo; // the "radio buttons"
	private JButton ok; // the ok button that appears at bottom
	private JanelaPrincipal janelaPrincipal; // the pricipal window to the menu
	private Vector<JRadioButton> radios; // the rediobuttons are store on radios vector

	/**
	 * textos[0] is the window title and also picks the window size. textos[1] onward are the radio
	 * labels. At least two entries are needed, or textos[1] throws.
	 */
	public JanelaSelecaoConsulta(JanelaPrincipal janelaPrincipal, String[] textos) {
		// contrutor of the function
		// the option is the next level of the menu (the parameter "strings"
		this.janelaPrincipal=janelaPrincipal;
		criarJanela(textos);
	}

	public void criarJanela(String[] textos) {
		// create the next level options window

		setTitle(textos[0]); // get the title from the arrays of strings

		setLayout(null); // no layout manager
		setResizable(false); // dont let resize the window

		radios = new Vector<JRadioButton>(); // create a vector of radio button


		texto = criarLabel("Escolha o modo de busca:", 30, 30); // create the label where
		// the question is
		
		grupo = new ButtonGroup(); // create a group
		
		// The first option starts out selected, and the button group keeps exactly one selected,
		// so the search in actionPerformed always finds a match.
		JRadioButton radio=criarRadioButton(textos[1], 50, 60); 
		// create the first radio button
		radio.setSelected(true); // set true (selected)
		radios.add(radio); // add to the vector
		grupo.add(radio); // add to the button group
		
		
		int y=90; // start with the y = 90, x = 50 (default)
		
		// Options go down 30 pixels at a time from y = 60. Example: four options sit at y = 60,
		// 90, 120, 150.
		for(int i=2;i<textos.length;i++){
			// loop for the remaining radio buttons
			// increase y in 30
			// set the text, create radio button, add to the vector and to the grups
			radio=criarRadioButton(textos[i], 50, y);
			radios.add(radio);
			grupo.add(radio);
			
			y+=30;
		}
		
		// create the button conf
		ok=new JButton("Ok");
		ok.setSize(80, 20);
		ok.addActionListener(this);
		add(ok);
		
		// the window size and button position depend on which box is opening
		if(textos[0].equalsIgnoreCase("Consulta Despesa")){ // for the expenses
			setSize(310, 220);
			ok.setLocation(115,160);
		}
		else if(textos[0].equalsIgnoreCase("Consulta Turma")){ // for the classes
			setSize(310, 350);
			ok.setLocation(115,270);
		}
		else if(textos[0].equalsIgnoreCase("Consulta Funcionário")){ // for the employees
			setSize(310, 260);
			ok.setLocation(115,200);
		}
		else{
			setSize(310, 340); // for the other queries
			ok.setLocation(115,280);
		}

		// Must come after setSize, since centering reads the current size.
		centralizarJanela(); // center a window

		setVisible(true);
	}

	public JLabel criarLabel(String nome, int xPosicao, int yPosicao) {
		// create the label that will store the question
		JLabel label = new JLabel(nome);
		
		
		Font fonte = new Font("Verdana", Font.PLAIN, 11);
		label.setFont(fonte);
		
		label.setLayout(null); // set null layout
		label.setSize(220, 20); // size
		label.setLocation(xPosicao, yPosicao); // where to apear
		add(label); // add to the system
		return label;
	}

	public JRadioButton criarRadioButton(String nome, int xPosicao, int yPosicao) {
		// create the fields to answer the questions
		JRadioButton radio = new JRadioButton(nome); // just create it
		add(radio); // add it on system
		radio.setSize(150, 20); // define size
		radio.setLocation(xPosicao, yPosicao); // location on the window
		return radio; // return this instace
	}

	public void centralizarJanela() {
		// center the window on the screen
		Dimension dim = this.getToolkit().getScreenSize();
		int x = (int) (dim.getWidth() - this.getSize().getWidth()) / 2;
		int y = (int) (dim.getHeight() - this.getSize().getHeight()) / 2;
		this.setLocation(x, y);
	}

	@Override
	public void itemStateChanged(ItemEvent arg0) {
		// not implemented yet
			
	}
	

	@Override
	public void mouseClicked(MouseEvent arg0) {
		// not implemented yet
		

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// fired when clicked in one of the buttons
		if(e.getActionCommand().equalsIgnoreCase("Ok")){
			// here the the question is answered
			//Distribute the options
			
			int i=0;
			// Stops at the first selected radio. The button group means exactly one is selected.
			while(i<radios.size() && radios.get(i).isSelected()==false){
					i++;
			}
			
			
			// With no explicit action command, a radio's command is its label text, so the label
			// strings below must match textos exactly. A label in no list opens nothing, but this
			// window still closes.
			String informacaoConsulta = radios.get(i).getActionCommand();
			dispose();
			
			// the next window is selected according to the issue
			
			if (informacaoConsulta.equalsIgnoreCase("Nome da mãe")
					|| informacaoConsulta.equalsIgnoreCase("Idade")
					|| informacaoConsulta.equalsIgnoreCase("Nome")
					|| informacaoConsulta.equalsIgnoreCase("Código")
					|| informacaoConsulta.equalsIgnoreCase("CPF do Professor")
					|| informacaoConsulta.equalsIgnoreCase("Faixa Etária")
					|| informacaoConsulta.equalsIgnoreCase("Nome do Funcionário") 
					|| informacaoConsulta.equalsIgnoreCase("CPF") 
					|| informacaoConsulta.equalsIgnoreCase("Função")
					|| informacaoConsulta.equalsIgnoreCase("Data de Vencimento")
					|| informacaoConsulta.equalsIgnoreCase("Empresa")
					|| informacaoConsulta.equalsIgnoreCase("Login Atendente")) {
				
				// The last argument is the query mode JanelaConsulta uses for this group of
				// fields.
				new JanelaConsulta(janelaPrincipal, informacaoConsulta,1);		
				dispose();
				
			} else if (informacaoConsulta.equalsIgnoreCase("Danca")
					|| informacaoConsulta.equalsIgnoreCase("Turma")
					|| informacaoConsulta.equalsIgnoreCase("Nome da Turma")
					|| informacaoConsulta.equalsIgnoreCase("Modalidade")
					|| informacaoConsulta.equalsIgnoreCase("Sala")
					|| informacaoConsulta.equalsIgnoreCase("Modalidade da Turma")){
				
				new JanelaConsulta(janelaPrincipal, informacaoConsulta,2);		
				dispose();
				
			} else if (informacaoConsulta.equalsIgnoreCase("Sexo")
					|| informacaoConsulta.equalsIgnoreCase("Mensalidade")
					|| informacaoConsulta.equalsIgnoreCase("Status")){
				
				new JanelaConsulta(janelaPrincipal, informacaoConsulta,3);		
				dispose();
				
			}
			else if (informacaoConsulta.equalsIgnoreCase("Nome do Aluno")){
				
				new JanelaConsulta(janelaPrincipal, informacaoConsulta,4);		
				dispose();

			}
		}


	}



	@Override
	public void mouseEntered(MouseEvent arg0) {

		

	}

	@Override
	public void mouseExited(MouseEvent arg0) {

	}

	@Override
	public void mousePressed(MouseEvent arg0) {

	}

	@Override
	public void mouseReleased(MouseEvent arg0) {

	}

}

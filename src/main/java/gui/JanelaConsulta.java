/*
 * Builds a small query window whose controls and query depend on two constructor inputs: a label
 * string and a mode number. criarJanela lays out a text field, a combo box filled from the
 * facade's reports, or a pair of radio buttons; in mode 4 it instead hands a student table to
 * JanelaEscolhaAtualizar. When Ok is pressed, actionPerformed matches the same label again to
 * choose a facade query, reads the control, and passes the resulting Vector to one of the
 * mostrarJanelaRelatorio methods. Those methods turn each record into a row of strings, close this
 * window and open JanelaRelatorio with the rows. The Vector fields filled during layout must stay
 * index-aligned with the combo box entries, because the selected index is used to look up the
 * chosen record.
 */
package gui;

import basicas.Aluno;
import basicas.Atendente;
import basicas.Danca;
import basicas.Despesa;
import basicas.Dias;
import basicas.EscolaParceira;
import basicas.Festival;
import basicas.Funcionario;
import basicas.Modalidade;
import basicas.Professor;
import basicas.Turma;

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
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Of the three listener interfaces, only actionPerformed does work; the mouse and item handlers
 * are empty. This frame is registered only as an action listener, on the Ok button and on combo
 * boxes.
 */
public class JanelaConsulta extends JFrame implements ActionListener,
ItemListener, MouseListener {

	private JLabel texto;
	private JLabel texto2;
	/**
	 * Caption beside the input; in the Faixa Etária branch it is assigned twice, so it then refers
	 * to the second label.
	 */
	private JLabel nomeCampo;

	/**
	 * Created only in mode 1, and only when the label matches one of the known branches;
	 * actionPerformed reads it only in mode 1.
	 */
	private JTextField caixaTexto;

	private JComboBox comboBox;
	private ButtonGroup grupo;
	private JRadioButton radio1;
	private JRadioButton radio2;
	private JButton ok;
	/**
	 * Chooses the kind of input: 1 a text field, 2 a combo box, 3 a radio pair, 4 a student
	 * chooser that replaces this window.
	 */
	private int tipoConsulta;
	/**
	 * Records behind the combo box, one per entry in the same order, so
	 * comboBox.getSelectedIndex() indexes straight into whichever of these lists was loaded.
	 */
	private Vector<Danca> dancas;  
	private Vector<Festival> festivais;
	private Vector<Turma> turmas; 
	private Vector<Modalidade> modalidades;
	private Vector<EscolaParceira> escolasParceiras;
	/**
	 * Filled only in mode 4, with every student from the facade report.
	 */
	public Vector<Aluno> alunos; 

	/**
	 * Label string kept from the constructor; actionPerformed matches it case-insensitively again,
	 * so the layout branches and the query branches must use the same spellings.
	 */
	private String consulta;

	private JanelaPrincipal janelaPrincipal;

	/**
	 * criarJanela runs inside the constructor, so the fields assigned above must be set before it.
	 * In modes 1 to 3 the window becomes visible before the constructor returns.
	 */
	public JanelaConsulta(JanelaPrincipal janelaPrincipal, String texto, int tipoConsulta){
		this.janelaPrincipal = janelaPrincipal;
		this.tipoConsulta = tipoConsulta;
		consulta = texto;
		criarJanela(texto);
	}

	public void criarJanela(String texto2){
		setTitle("Consulta");
		setSize(420, 180);
		// With a null layout nothing is placed automatically; every helper below sets size and
		// location by hand, in pixels within the 420 by 180 frame.
		setLayout(null);
		setResizable(false);
		// Must follow setSize, because centering reads the current frame size.
		centralizarJanela();

		// turmas is the only list given an empty Vector up front; the other lists stay null unless
		// their own branch runs.
		turmas = new Vector<Turma>(); 
		if(tipoConsulta == 1){
			texto = criarLabel("Preencha o campo de consulta abaixo", 100, 30);
			// Every label comparison ignores case, so "nome" or "NOME" also takes this branch. If
			// the label matches no branch, no text field is created.
			if(texto2.equalsIgnoreCase("Nome") || texto2.equalsIgnoreCase("Nome do Funcionário") || texto2.equalsIgnoreCase("Nome do Aluno")){
				nomeCampo =  criarLabel("Nome:",30,65);
				caixaTexto = criarCaixaTexto(300,20,80,65);
			}else if(texto2.equalsIgnoreCase("Idade")){
				nomeCampo =  criarLabel(texto2+":",170,65);
				caixaTexto = criarCaixaTexto(20,20,220,65);
			}else if(texto2.equalsIgnoreCase("Nome da mãe")){
				nomeCampo =  criarLabel(texto2+":",30,65);
				caixaTexto = criarCaixaTexto(250,20,130,65);
			}else if(texto2.equalsIgnoreCase("Código")){
				nomeCampo =  criarLabel(texto2+":",140,65);
				caixaTexto = criarCaixaTexto(90,20,190,65);
			}else if(texto2.equalsIgnoreCase("CPF do Professor") || texto2.equalsIgnoreCase("CPF")){
				nomeCampo =  criarLabel("CPF:",150,65);
				caixaTexto = criarCaixaTexto(75,20,190,65);
			}else if(texto2.equalsIgnoreCase("Faixa Etária")){
				nomeCampo =  criarLabel(texto2+":",120,65);
				caixaTexto = criarCaixaTexto(20,20,200,65);
				nomeCampo =  criarLabel("a",230,65);
			}else if(texto2.equalsIgnoreCase("Função")){
				nomeCampo =  criarLabel(texto2+":",140,65);
				caixaTexto = criarCaixaTexto(90,20,190,65);
			}else if(texto2.equalsIgnoreCase("Data de Vencimento")){
				nomeCampo =  criarLabel(texto2+":",110,65);
				caixaTexto = criarCaixaTexto(63,20,240,65);
			}else if(texto2.equalsIgnoreCase("Empresa")){
				nomeCampo =  criarLabel(texto2+":",30,65);
				caixaTexto = criarCaixaTexto(290,20,90,65);
			}else if(texto2.equalsIgnoreCase("Login Atendente")){
				nomeCampo =  criarLabel(texto2+":",80,65);
				caixaTexto = criarCaixaTexto(150,20,190,65);
			}

		}else if(tipoConsulta == 2){
			texto =  criarLabel("Selecione a opção de consulta abaixo", 100, 30);
			if(texto2.equalsIgnoreCase("Danca")){
				// The combo shows only names; the matching Danca object is found later by its
				// position in dancas.
				dancas = janelaPrincipal.getFachada().gerarRelatorioDanca();
				int tamanho = dancas.size();
				String[] textos = new String[tamanho];
				for (int i = 0; i < tamanho; i++) {
					textos[i] = dancas.get(i).getNome();
				}
				nomeCampo =  criarLabel(texto2+":", 80, 65);
				comboBox = criarComboBox(textos, 200, 20, 130, 65);
			}else if(texto2.equalsIgnoreCase("Festival")){
				festivais = janelaPrincipal.getFachada().gerarRelatorioFestival();
				int tamanho = festivais.size();
				String[] textos = new String[tamanho];
				for (int i = 0; i < tamanho; i++) {
					textos[i] = festivais.get(i).getNome();
				}
				nomeCampo =  criarLabel(texto2+":", 80, 65);
				comboBox = criarComboBox(textos, 200, 20, 130, 65);
			}else if(texto2.equalsIgnoreCase("Turma") || texto2.equalsIgnoreCase("Nome da Turma")){
				turmas = janelaPrincipal.getFachada().gerarRelatorioTurma();
				int tamanho = turmas.size();
				String[] textos = new String[tamanho];
				for (int i = 0; i < tamanho; i++) {
					textos[i] = turmas.get(i).getNome();
				}
				nomeCampo =  criarLabel("Turma:", 90, 65);
				comboBox = criarComboBox(textos, 190, 20, 140, 65);
			}
			else if(texto2.equalsIgnoreCase("Modalidade") || texto2.equalsIgnoreCase("Modalidade da Turma")){
				modalidades = janelaPrincipal.getFachada().gerarRelatorioModalidade();
				int tamanho = modalidades.size();
				String[] textos = new String[tamanho];
				for (int i = 0; i < tamanho; i++) {
					textos[i] = modalidades.get(i).getNome();
				}
				nomeCampo =  criarLabel("Modalidade:", 80, 65);
				comboBox = criarComboBox(textos, 170, 20, 160, 65);
			}else if(texto2.equalsIgnoreCase("Sala")){
				// Room numbers are fixed at two entries, and actionPerformed maps index 0 to "1"
				// and any other index to "2".
				String[] textos = new String[2];
				textos[0] = "1"; textos[1] = "2";
				nomeCampo =  criarLabel(texto2+":", 140, 65);
				comboBox = criarComboBox(textos, 100, 20, 180, 65);
			}else if(texto2.equalsIgnoreCase("Escola Parceira")){
				escolasParceiras = janelaPrincipal.getFachada().gerarRelatorioEscola();
				int tamanho = escolasParceiras.size();
				String[] textos = new String[tamanho];
				for (int i = 0; i < tamanho; i++) {
					textos[i] = escolasParceiras.get(i).getNome();
				}
				nomeCampo =  criarLabel("Nome:", 80, 65);
				comboBox = criarComboBox(textos, 200, 20, 130, 65);
			}
		}else if(tipoConsulta == 3){
			texto = criarLabel("Selecione a opção de consulta abaixo", 100, 30);
			// Putting both buttons in one ButtonGroup makes them mutually exclusive. Neither
			// starts selected.
			grupo = new ButtonGroup();
			if(texto2.equalsIgnoreCase("Sexo")){
				radio1 = criarRadioButton("M", 140, 65);
				radio2 = criarRadioButton("F", 240, 65);
			}else if(texto2.equalsIgnoreCase("Mensalidade") || texto2.equalsIgnoreCase("Status")){
				radio1 = criarRadioButton("Pagas", 120, 65);
				radio2 = criarRadioButton("Não Pagas", 220, 65);
			}

			// If the label matches neither branch, radio1 and radio2 are still null at this point.
			grupo.add(radio1);
			grupo.add(radio2);
		}

		// Modes 1 to 3 get the Ok button at a fixed spot and are shown; mode 4 never shows this
		// frame.
		if(tipoConsulta != 4){ 
			ok = new JButton("Ok");
			ok.setSize(80, 20);
			ok.setLocation(175,110);
			ok.addActionListener(this);
			add(ok);

			setVisible(true);
		}else if (tipoConsulta == 4){
			alunos = janelaPrincipal.getFachada().gerarRelatorioAluno();
			int n = alunos.size(); 
			// Each student becomes a three-column row: name, mother's name and code, with the code
			// converted to text by String.valueOf.
			String[][] aluno = new String[n][3];
			for (int i = 0; i < n; i++) {
				aluno[i][0] = alunos.get(i).getNome(); 
				aluno[i][1] = alunos.get(i).getNomeMae(); 
				aluno[i][2] = String.valueOf(alunos.get(i).getCodigoAluno()); 
			}
			// Passes this frame as the first argument and returns without making it visible.
			new JanelaEscolhaAtualizar(this,janelaPrincipal, "Escolha o aluno:", aluno);
			return;
		}
	}

	/**
	 * Gives the label a fixed 230 by 20 size, adds it to the frame and returns it so the caller
	 * can keep a reference.
	 */
	public JLabel criarLabel(String nome, int xPosicao, int yPosicao){
		JLabel label = new JLabel(nome);
		Font fonte = new Font("Verdana", 11 , 11);
		label.setFont(fonte);
		label.setLayout(null);
		label.setSize(230, 20);
		label.setLocation(xPosicao,yPosicao);
		add(label);
		return label;
	}

	public JRadioButton criarRadioButton(String nome, int xPosicao, int yPosicao){
		JRadioButton radio = new JRadioButton(nome);
		add(radio);
		radio.setSize(100,20);
		radio.setLocation(xPosicao, yPosicao);
		return radio;
	}

	public JComboBox criarComboBox(String[] texto, int xTamanho, int yTamanho, int xPosicao,int yPosicao){
		JComboBox box = new JComboBox(texto);
		add(box);
		box.setSize(xTamanho, yTamanho);
		box.setLocation(xPosicao,yPosicao);
		// Selection changes also reach actionPerformed, but a JComboBox's default action command
		// is "comboBoxChanged", so the "Ok" check there ignores them.
		box.addActionListener(this);


		return box;
	}

	/**
	 * The caller supplies width, height and position; the field starts empty and is added to the
	 * frame before being returned.
	 */
	public JTextField criarCaixaTexto(int xTamanho, int yTamanho, int xPosicao, int yPosicao){
		JTextField caixaTexto = new JTextField();
		caixaTexto.setText("");
		caixaTexto.setLayout(null);
		caixaTexto.setSize(xTamanho, yTamanho);
		caixaTexto.setLocation(xPosicao, yPosicao);
		add(caixaTexto);
		return caixaTexto;
	}

	public void centralizarJanela(){
		Dimension dim = getToolkit().getScreenSize();
		// Places the window in the middle of the screen. For a 1920 by 1080 screen and this 420 by
		// 180 frame, x is (1920 - 420) / 2 = 750 and y is (1080 - 180) / 2 = 450.
		int x = ((int) (dim.getWidth() - getSize().getWidth()) / 2); 
		int y = ((int) (dim.getHeight() - getSize().getHeight()) / 2); 
		setLocation(x, y);
	}

	public void mouseClicked(MouseEvent evento){

	}

	public void actionPerformed(ActionEvent e) {
		// Only the Ok button passes this check, because its text "Ok" is also its action command.
		if (e.getActionCommand().equalsIgnoreCase("Ok")){
			if(tipoConsulta == 1){
				String textoUm = caixaTexto.getText();
				if(consulta.equalsIgnoreCase("Nome da mãe")){
					mostrarJanelaRelatorioAluno(janelaPrincipal.getFachada().consultarAlunoPorMae(textoUm));
				}
				else if(consulta.equalsIgnoreCase("Idade")){
					// The typed age is passed as both bounds, so only that single age matches.
					// Non-numeric text makes Integer.parseInt throw NumberFormatException, which
					// is not caught here; the same holds for the Código and Faixa Etária branches.
					mostrarJanelaRelatorioAluno(janelaPrincipal.getFachada().consultarAlunoPorIdade(Integer.parseInt(textoUm), Integer.parseInt(textoUm)));
				}
				else if(consulta.equalsIgnoreCase("Nome") || consulta.equalsIgnoreCase("Nome do Aluno")){
					mostrarJanelaRelatorioAluno (janelaPrincipal.getFachada().consultarAlunoPorNome(textoUm));		
				}
				else if(consulta.equalsIgnoreCase("Código")){
					mostrarJanelaRelatorioTurma(janelaPrincipal.getFachada().consultarPeloCodigo(Integer.parseInt(textoUm)));

				}
				else if(consulta.equalsIgnoreCase("Faixa Etária")){
					mostrarJanelaRelatorioTurma(janelaPrincipal.getFachada().consultarTurmaPorIdade(Integer.parseInt(textoUm)));
				}else if(consulta.equalsIgnoreCase("Nome do Funcionário")){
					mostrarJanelaRelatorioFuncionario(janelaPrincipal.getFachada().consultarFuncionarioPorNome(textoUm));	
				}else if(consulta.equalsIgnoreCase("CPF")){
					mostrarJanelaRelatorioFuncionario(janelaPrincipal.getFachada().consultarFuncionarioPorCPF(textoUm));
				}else if(consulta.equalsIgnoreCase("Função")){
					mostrarJanelaRelatorioFuncionario(janelaPrincipal.getFachada().consultarFuncionarioPorFuncao(textoUm));
				}else if(consulta.equalsIgnoreCase("Data de Vencimento")){
					mostrarJanelaRelatorioDespesa(janelaPrincipal.getFachada().consultarDespesaPorDataVencimento(textoUm));
				}else if(consulta.equalsIgnoreCase("Empresa")){
					mostrarJanelaRelatorioDespesa(janelaPrincipal.getFachada().consultarDespesaPorEmpresa(textoUm));
				}else if(consulta.equalsIgnoreCase("Login Atendente")){
					mostrarJanelaRelatorioFuncionario(janelaPrincipal.getFachada().consultarAtendentePorLogin(textoUm));
				}else if(consulta.equalsIgnoreCase("Nome do Funcionário")){
					mostrarJanelaRelatorioFuncionario(janelaPrincipal.getFachada().consultarFuncionarioPorNome(textoUm));
				}else if(consulta.equalsIgnoreCase("CPF do Professor")){
					mostrarJanelaRelatorioTurma(janelaPrincipal.getFachada().consultarTurmaPorCpfProfessor(textoUm));
				} 						
			}else if(tipoConsulta == 2){
				// With an empty list nothing is selected, the index is -1, and the get calls below
				// throw.
				int indice = comboBox.getSelectedIndex();
				if(consulta.equalsIgnoreCase("Danca")){
					// A dance is looked up by its own code together with its festival code.
					mostrarJanelaRelatorioAluno(janelaPrincipal.getFachada().consultarAlunoPorDanca(dancas.get(indice).getCod_danca(), dancas.get(indice).getCodigoFestival()));
				}
				else if(consulta.equalsIgnoreCase("Festival")){
					// The dancers of every dance of the festival, each student once.
					int festival = Integer.parseInt(festivais.get(indice).getCod_Festival());
					// Students are compared by getCodigoAluno with equals, so a student who is in
					// several dances of the festival is kept only at the first dance where they
					// appear.
					Vector<Aluno> alunos = new Vector<Aluno>();
					for(Danca danca : janelaPrincipal.getFachada().consultarDancasPorCodigoDeFestival(festival))
						for(Aluno aluno : janelaPrincipal.getFachada().consultarAlunoPorDanca(danca.getCod_danca(), festival))
							if(alunos.stream().noneMatch(a -> a.getCodigoAluno().equals(aluno.getCodigoAluno())))
								alunos.add(aluno);
					mostrarJanelaRelatorioAluno(alunos);
				}
				else if(consulta.equalsIgnoreCase("Turma")){
					mostrarJanelaRelatorioAluno(janelaPrincipal.getFachada().consultarAlunoPorTurma(turmas.get(indice).getCodigoTurma()));
				}
				else if(consulta.equalsIgnoreCase("Nome da Turma")){
					mostrarJanelaRelatorioTurma(janelaPrincipal.getFachada().consultarTurmaPorNome(turmas.get(indice).getNome()));
				}
				else if(consulta.equalsIgnoreCase("Modalidade")){
					mostrarJanelaRelatorioModalidade(janelaPrincipal.getFachada().consultarModalidadePorNome(modalidades.get(indice).getNome()));
				}
				else if(consulta.equalsIgnoreCase("Modalidade da Turma")){
					mostrarJanelaRelatorioTurma(janelaPrincipal.getFachada().consultarTurmaPorNomeModalidade(modalidades.get(indice).getNome()));
				}else if(consulta.equalsIgnoreCase("Sala")){
					if(indice == 0){
						mostrarJanelaRelatorioTurma(janelaPrincipal.getFachada().consultarTurmaPorSala("1"));
					}else{
						mostrarJanelaRelatorioTurma(janelaPrincipal.getFachada().consultarTurmaPorSala("2"));
					}
				}else if(consulta.equalsIgnoreCase("Escola Parceira")){
					mostrarJanelaRelatorioEscolasParceiras(janelaPrincipal.getFachada().consultarEscola(escolasParceiras.get(indice).getNome()));
				} 
			}else if(tipoConsulta == 3){
				if(consulta.equalsIgnoreCase("Sexo")){
					// If neither button is selected, the else branch runs. The second option ("F",
					// "Não Pagas" or "não") is therefore the default in each of these three
					// queries.
					if(radio1.isSelected()){
						mostrarJanelaRelatorioAluno(janelaPrincipal.getFachada().consultarAlunoPorSexo("M"));	
					}else{
						mostrarJanelaRelatorioAluno(janelaPrincipal.getFachada().consultarAlunoPorSexo("F"));	
					}
				}else if(consulta.equalsIgnoreCase("Mensalidade")){
					// "Pagas" lists who paid this month's fee, "Não Pagas" who did not.
					if(radio1.isSelected()){
						mostrarJanelaRelatorioAluno(janelaPrincipal.getFachada().consultarAlunosPagadores());	
					}else{
						mostrarJanelaRelatorioAluno(janelaPrincipal.getFachada().consultarAlunosDevedores());	
					}
				}else if(consulta.equalsIgnoreCase("Status")){
					if(radio1.isSelected()){
						// "Pagas" maps to the status string "sim", and "Não Pagas" maps to "não".
						mostrarJanelaRelatorioDespesa(janelaPrincipal.getFachada().consultarDespesaPorStatus("sim"));	
					}else{
						mostrarJanelaRelatorioDespesa(janelaPrincipal.getFachada().consultarDespesaPorStatus("não"));	
					}
				}
			}
		}
	}

	/**
	 * Builds one nine-column row per student, in the Vector's order: name, age, CPF, phone,
	 * address, birth date, school, mother and father. An empty Vector gives zero rows and still
	 * opens the report.
	 */
	public void mostrarJanelaRelatorioAluno(Vector<Aluno> alunos){
		int tamanho=0;
		tamanho=alunos.size();
		String[][] conteudo = new String[tamanho][9];
		
		for(int i=0;i<tamanho;i++){
			conteudo[i][0]= alunos.get(i).getNome();
			conteudo[i][1]= String.valueOf(alunos.get(i).getIdade());
			conteudo[i][2]= alunos.get(i).getCpf();
			// Only the first phone is shown. The student must have at least one phone, or get(0)
			// throws.
			conteudo[i][3]= alunos.get(i).getTelefones().get(0);
			conteudo[i][4]= alunos.get(i).getEndereco();
			conteudo[i][5]= alunos.get(i).getNascimento();
			conteudo[i][6]= alunos.get(i).getNomeEscola();
			conteudo[i][7]= alunos.get(i).getNomeMae();
			conteudo[i][8]= alunos.get(i).getNomePai();
		}
		// Each report method closes this query window before opening the report, so one query
		// produces one report window. The report methods pass their own integer to
		// JanelaRelatorio, 4 through 9 in this class.
		this.dispose();
		new JanelaRelatorio(janelaPrincipal, conteudo, 4);
	}

	/**
	 * Seven columns per class: code, name, age range, schedule, room, modality and teacher name.
	 * The schedule and the teacher each cost one extra facade query per class.
	 */
	public void mostrarJanelaRelatorioTurma(Vector<Turma> turmas){
		int tamanho;
		tamanho = 0;
		tamanho=turmas.size();
		String[][] conteudo = new String[tamanho][7];
		for(int i=0;i<tamanho;i++){
			Vector<Dias> dias = janelaPrincipal.getFachada().consultarDiasPorCodigoTurma(turmas.get(i).getCodigoTurma());
			int quantDias = dias.size();
			// Days are joined from last to first. With two Dias, m starts at 1, so dias[1] is
			// written first, followed by " / " and dias[0]. Each part is the day, the start
			// hour:minute, " as ", then the end hour:minute.
			int m = quantDias - 1;
			if(quantDias != 0){
				conteudo[i][3] = String.valueOf(dias.get(m).getDia())+" "+String.valueOf(dias.get(m).getHoraInicio())+":"+ String.valueOf(dias.get(m).getMinutoInicio()+" as "+String.valueOf(dias.get(m).getHoraFinal())+":"+String.valueOf(dias.get(m).getMinutoFinal()));
				m--;
				while(m >= 0){
					conteudo[i][3] = conteudo[i][3]+" / "+ dias.get(m).getDia()+" "+String.valueOf(dias.get(m).getHoraInicio())+":"+ String.valueOf(dias.get(m).getMinutoInicio()+" as "+String.valueOf(dias.get(m).getHoraFinal())+":"+String.valueOf(dias.get(m).getMinutoFinal()));
					m--;
				}

			}else{
				// A class with no days gets a single space rather than an empty string.
				conteudo[i][3] = " ";
			}
			conteudo[i][0]= String.valueOf(turmas.get(i).getCodigoTurma());
			conteudo[i][1]= turmas.get(i).getNome();
			// A maximum age of 0 means there is no upper limit. A minimum of 5 with a maximum of 0
			// gives "A partir de 5", while 5 and 10 gives "5 a 10".
			if(turmas.get(i).getIdadeMaxima() == 0){
				conteudo[i][2] = "A partir de "+ turmas.get(i).getIdadeMinima();
			}else{
				conteudo[i][2] = turmas.get(i).getIdadeMinima()+" a "+ turmas.get(i).getIdadeMaxima();
			}
			conteudo[i][4]= String.valueOf(turmas.get(i).getSala());
			conteudo[i][5]= turmas.get(i).getNomeModalidade();
			// The teacher's name comes from the first result of a CPF lookup, so that lookup must
			// return at least one Funcionario or get(0) throws.
			conteudo[i][6]= janelaPrincipal.getFachada().consultarFuncionarioPorCPF(turmas.get(i).getCpfProfessor()).get(0).getNome();
		}
		this.dispose();
		new JanelaRelatorio(janelaPrincipal, conteudo, 5);
	}

	/**
	 * Ten columns per employee: name, CPF, RG, sex, birth date, phone, address, email, role and
	 * salary. Atendente, Professor and every other employee fill these columns from the same
	 * Funcionario getters.
	 */
	public void mostrarJanelaRelatorioFuncionario(Vector<Funcionario> funcionarios){
		int tamanho=0;
		tamanho=funcionarios.size();
		String[][] conteudo = new String[tamanho][10];
		for(int i=0;i<tamanho;i++){
			if(funcionarios.get(i) instanceof Atendente){
				conteudo[i][0]= funcionarios.get(i).getNome();
				conteudo[i][1]= funcionarios.get(i).getCpf();
				conteudo[i][2]= funcionarios.get(i).getRg();
				// Appending an empty string turns the sex value into text whatever its type.
				conteudo[i][3]= (funcionarios.get(i).getSexo())+"";
				conteudo[i][4]= funcionarios.get(i).getNascimento();
				conteudo[i][5]= funcionarios.get(i).getTelefone();
				conteudo[i][6]= funcionarios.get(i).getEndereco();
				conteudo[i][7]= funcionarios.get(i).getEmail();
				conteudo[i][8]= funcionarios.get(i).getFuncao();
				conteudo[i][9]= String.valueOf(funcionarios.get(i).getSalario());
			}else if(funcionarios.get(i) instanceof Professor){
				conteudo[i][0]= funcionarios.get(i).getNome();
				conteudo[i][1]= funcionarios.get(i).getCpf();
				conteudo[i][2]= funcionarios.get(i).getRg();
				conteudo[i][3]= (funcionarios.get(i).getSexo())+"";
				conteudo[i][4]= funcionarios.get(i).getNascimento();
				conteudo[i][5]= funcionarios.get(i).getTelefone();
				conteudo[i][6]= funcionarios.get(i).getEndereco();
				conteudo[i][7]= funcionarios.get(i).getEmail();
				conteudo[i][8]= funcionarios.get(i).getFuncao();
				conteudo[i][9]= String.valueOf(funcionarios.get(i).getSalario());
			}else{
				conteudo[i][0]= funcionarios.get(i).getNome();
				conteudo[i][1]= funcionarios.get(i).getCpf();
				conteudo[i][2]= funcionarios.get(i).getRg();
				conteudo[i][3]= (funcionarios.get(i).getSexo())+"";
				conteudo[i][4]= funcionarios.get(i).getNascimento();
				conteudo[i][5]= funcionarios.get(i).getTelefone();
				conteudo[i][6]= funcionarios.get(i).getEndereco();
				conteudo[i][7]= funcionarios.get(i).getEmail();
				conteudo[i][8]= funcionarios.get(i).getFuncao();
				conteudo[i][9]= String.valueOf(funcionarios.get(i).getSalario());
			}
		}
		this.dispose();
		new JanelaRelatorio(janelaPrincipal, conteudo, 6);
	}

	/**
	 * Two columns per modality: name and value, with the value converted by String.valueOf.
	 */
	public void mostrarJanelaRelatorioModalidade(Vector<Modalidade> modalidades){
		int tamanho;
		tamanho = 0;
		tamanho=modalidades.size();
		String[][] conteudo = new String[tamanho][2];
		for(int i=0;i<tamanho;i++){
			conteudo[i][0]= modalidades.get(i).getNome();
			conteudo[i][1]= String.valueOf(modalidades.get(i).getValor());
		}
		this.dispose();
		new JanelaRelatorio(janelaPrincipal, conteudo, 7);
	}

	/**
	 * Five columns per expense: code, value, due date, payment date and company. Only the value is
	 * converted; the other getters already return text.
	 */
	public void mostrarJanelaRelatorioDespesa(Vector<Despesa> despesas){
		int tamanho;
		tamanho = 0;
		tamanho=despesas.size();
		String[][] conteudo = new String[tamanho][5];
		for(int i=0;i<tamanho;i++){
			conteudo[i][0]= despesas.get(i).getCodigoDespesa();
			conteudo[i][1]= String.valueOf(despesas.get(i).getValor());
			conteudo[i][2]= despesas.get(i).getDataVencimento();
			conteudo[i][3]= despesas.get(i).getDataPagamento();
			conteudo[i][4]= despesas.get(i).getEmpresaBeneficiada();
		}
		this.dispose();
		new JanelaRelatorio(janelaPrincipal, conteudo, 8);
	}

	/**
	 * Five columns per partner school: code, name, phone, person in charge and address, all taken
	 * as returned by the getters.
	 */
	public void mostrarJanelaRelatorioEscolasParceiras(Vector<EscolaParceira> escolas){
		int tamanho;
		tamanho = 0;
		tamanho=escolas.size();
		String[][] conteudo = new String[tamanho][5];
		for(int i=0;i<tamanho;i++){
			conteudo[i][0]= escolas.get(i).getCod_escola();
			conteudo[i][1]= escolas.get(i).getNome();
			conteudo[i][2]= escolas.get(i).getTelefone();
			conteudo[i][3]= escolas.get(i).getResponsavel();
			conteudo[i][4]= escolas.get(i).getEndereco();
		}
		this.dispose();
		new JanelaRelatorio(janelaPrincipal, conteudo, 9);
	}



	public void mouseEntered(MouseEvent evento){

	}

	public void mouseExited(MouseEvent evento){

	}

	public void mousePressed(MouseEvent evento){

	}

	public void mouseReleased(MouseEvent evento){

	}

	public void itemStateChanged(ItemEvent evento){

	}
}

/*
 * Builds the main Swing window and routes every menu click to the matching registration, removal,
 * update, query or report window. The frame is fixed at 1000×600 and centred, with a background
 * image, a footer label and a menu bar; every item uses its own label text as action command and
 * this frame as listener. actionPerformed compares that text, ignoring case, to pick a branch.
 * Data branches fetch Vectors from the Fachada and flatten them into String[][] rows; update
 * branches also keep the Vector in a field that its getter exposes. The permissao flag gates the
 * funcionário commands.
 */
package gui;

import basicas.Aluno;
import basicas.Atendente;
import basicas.Caixa;
import basicas.Danca;
import basicas.Despesa;
import basicas.Dias;
import basicas.EntradaCaixa;
import basicas.EscolaParceira;
import basicas.Festival;
import basicas.Funcionario;
import basicas.Modalidade;
import basicas.Periodo;
import basicas.Professor;
import basicas.Turma;

import fachada.Fachada;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Implementing ActionListener lets this single instance be registered on every menu and item, so
 * one handler serves the whole bar.
 */
public class JanelaPrincipal extends JFrame implements ActionListener{
	private static final long serialVersionUID = 1L;
	//Barra de menu
	private JMenuBar barra;
	//Menu Arquivo
	private JMenu  menuArquivo;
	//Menu Cadastrar
	private JMenu  menuCadastrar;
	
	private JMenu  menuRemover;
	
	private  JMenu  menuConsultar;
	
	private  JMenu  menuAtualizar;
	
	private  JMenu  menuFestival;
	
	private  JMenu  menuDanca;
	
	private  JMenu  menuRelatorio;
	
	private  JMenu  menuMensalidade;
	//Menu de ajuda
	private JMenu  menuAjuda;
	
	//Itens para o Menu Arquivo
	private JMenuItem efetuarLogoff;
	//Itens para o Menu consulta
	private JMenuItem consultarAluno;
	
	private JMenuItem consultarTurma;
	
	private JMenuItem consultarFuncionario;
	
	private JMenuItem consultarDespesa;
	
	private JMenuItem consultarParceria;
	
	private JMenuItem consultarModalidade;
	
	
	
	
	//Itens para o menu Cadastrar 
	private JMenuItem cadastrarAluno;
	
	private JMenuItem cadastrarTurma;
	
	private JMenu cadastrarFuncionario;
	
	private JMenuItem cadastrarDespesa;
	
	private JMenuItem cadastrarParceria;
	
	private JMenuItem cadastrarModalidade;
	
	
	
	
	//Itens para o menu Atualizar
	private JMenuItem atualizarAluno;
	
	private JMenuItem atualizarTurma;
	
	private JMenuItem atualizarFuncionario;
	
	private JMenuItem atualizarDespesa;
	
	private JMenuItem atualizarParceria;
	
	private JMenuItem atualizarModalidade;
	
	
	
	
	//Itens para o menu Remover
	private JMenuItem removerAluno;
	
	private JMenuItem removerTurma;
	
	private JMenuItem removerFuncionario;
	
	private JMenuItem removerDespesa;
	
	private JMenuItem removerParceria;
	
	private JMenuItem removerModalidade;
	

	//Itens para o menu Festival
	private JMenuItem cadastrarFestival;
	private  JMenuItem removerFestival;
	private  JMenuItem atualizarFestival;
	private  JMenuItem consultarFestival;
	
	//Itens para o menu  Dança
	private JMenuItem cadastrarDanca;
	private  JMenuItem removerDanca;
	private  JMenuItem atualizarDanca;
	private  JMenuItem consultarDanca;

    //Itens para o SubMenu Cadastrar funcionario
	private JMenuItem cadastrarProf;
	
	private JMenuItem cadastrarAtendente;
	
	private JMenuItem cadastrarOutros;
	
	
	
	//Itens para o menu Relatorio
	private JMenuItem alunos;
	
	private JMenuItem turma;
	
	private JMenuItem funcionario;
	
	private JMenuItem despesa;
	
	private JMenuItem parceria;
	
	private JMenuItem modalidade;
	
	private JMenuItem livroCaixa;
	
	
	
	//itens para Menu mensalidade
	private JMenuItem pagarMensalidade;
	
	private JMenuItem devedores;
	
	//Itens para o Menu Ajuda
	private JMenuItem ajuda;
	
	private JMenuItem sair;

	private JMenuItem sobre;

	

	//Checkboxes
	private JCheckBoxMenuItem mostrarLinha;
	private JCheckBoxMenuItem mostrarPontosCurva;
	private JCheckBoxMenuItem mostrarPontoControle;

	//Labels
	private JLabel labelPrincipal ;
	private JLabel labelCadastrarAluno;
	/**
	 * Footer label created in criarJanela; the Sobre command reads its text back, so changing this
	 * label also changes the about message.
	 */
	private JLabel arrojados ;


	//Icones
	private ImageIcon imagemPaginaInicial;
	
	private ImageIcon iconeCadastrar;
	
	private ImageIcon iconeConsultar;
	
	private ImageIcon iconeAtualizar;
	
	private ImageIcon iconeFestival;
	
	private ImageIcon iconeRemover;
	
	private ImageIcon iconeLogoff;
	
	
	
	
	private ImageIcon iconeSair;
	private ImageIcon iconeAjuda;
	private ImageIcon iconeSobre;
	private ImageIcon iconeRelatorio;
	
	
	
	/**
	 * Source of every list that actionPerformed shows; set in the constructor and replaceable
	 * through setFachada, which affects only later menu clicks.
	 */
	private Fachada fachada;
	/**
	 * Filled by both Atualizar Aluno and Pagar Mensalidade, so whichever ran last decides what
	 * getListaAlunosAtualizar returns; it stays null until one of them runs.
	 */
	private Vector<Aluno> listaAlunosAtualizar;
	private Vector<EscolaParceira> listaEscolasAtualizar;
	private Vector<Funcionario> listaFuncionariosAtualizar;
	private Vector<Despesa>listaDespesasAtualizar;
	private Vector<Modalidade>listaModalidadeAtualizar;
	private Vector<Festival> listaFestivalAtualizar;
	private Vector<Danca> listaDancaAtualizar;
	/**
	 * When false, the Professor, Atendente and Outros registrations and the funcionário removal
	 * and update show a notice window instead of doing their work.
	 */
	private boolean permissao;
	/**
	 * Stored here and returned by getLogin; this class makes no other use of it.
	 */
	private String login;
	private Vector<Turma> listaTurmaAtualizar;
	
	/********************************************************************************************/
	
	public JanelaPrincipal(Fachada fachada,String login,boolean permissao){
		 this.login = login;
		
		 this.permissao = permissao;
		
		// A failure to set the system look and feel is only printed, and construction goes on with
		// Swing's current look and feel.
		try {
			
			// Set before any component is created, because Swing components take their look when
			// they are built; components that already exist keep their old look.
			UIManager.setLookAndFeel(
			        UIManager.getSystemLookAndFeelClassName());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (UnsupportedLookAndFeelException e) {
			e.printStackTrace();
		} 
		// Assigned before criarJanela makes the frame visible, so no menu click can reach
		// actionPerformed while the field is still null.
		this.fachada = fachada;
		// Closing the frame ends the whole JVM. Efetuar Logoff avoids this by calling dispose
		// instead, which produces no window-closing event.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		criarJanela(login);
	}

	

	/*******************************************************************************************/
	public void criarJanela(String login){

		//Configurações da janela
		this.configurarJanela();
		//Labels
		arrojados = this.criarLabel("Exemplo Sistemas. Todos os Direitos Reservados - @Copyright 2010.", 600, 530);
		//Icones
		this.instanciarImagem();
		//Imagens
		this.criarImagem();
		//barra de menu
		this.criarBarraMenu();
		//Menus
		this.criarJMenu();
		//Menu's ITens
		this.criarJMenuItem();
		// Shown only after every component and menu exists. The steps above must run in this
		// order. configurarJanela sets the null layout and the size first. The footer label is
		// added before the background image because, with a null layout, components added earlier
		// are painted on top. Icons must exist before items reference them. The bar must exist
		// before criarJMenu adds menus to it, and the menus before criarJMenuItem fills them, or
		// those calls would hit null fields.
		this.setVisible(true);
	}
	/*******************************************************************************************/
	public JLabel criarLabel(String nome, int xPosicao, int yPosicao){
		JLabel label;
		label = new JLabel(nome);
		// The frame uses a null layout, set in configurarJanela, so the label appears only at the
		// explicit size and location given below.
		this.add(label);
		Font  fonte = new Font("Verdana",Font.BOLD, 11);
		label.setFont(fonte);
		// Affects only the layout of the label's own children, not where the label itself sits.
		label.setLayout(null);
		// Every label gets a fixed 530×20 box whatever its text, so longer text is cut off by
		// JLabel's usual truncation.
		label.setSize(530, 20);
		label.setLocation(xPosicao, yPosicao);
		return label;
	}
	/*******************************************************************************************/
	public JMenu criarJMenuGambiarra(String s,JMenu menu,ImageIcon icone){
		// Creates a submenu rather than a plain item, so choosing it opens its children. Its
		// action command, 'Cadastrar Funcionário', matches no branch in actionPerformed, so the
		// listener does nothing for it.
		JMenu temp = new JMenu(s);
		menu.add(temp);
		temp.setIcon(icone);
		temp.setActionCommand(s);
		temp.addActionListener(this);
		return temp;

	}
	/********************************************************************************************/
	private void criarJMenuItem(){

		// Each call appends to its menu, so the order of these calls is the top-to-bottom order
		// inside each menu; within Arquivo, Efetuar Logoff comes before Sair because Sair is added
		// further down.
		efetuarLogoff = criarMenuItem("Efetuar Logoff",  menuArquivo,iconeLogoff);
		sobre  = criarMenuItem("Sobre",  menuAjuda,iconeSobre);
		consultarAluno = criarMenuItem("Consultar Aluno",  menuConsultar,iconeConsultar);
		consultarTurma = criarMenuItem("Consultar Turma",  menuConsultar,iconeConsultar);
		// The label text doubles as the action command. actionPerformed compares it against the
		// accented 'Consultar Funcionário', so editing the text here means editing that branch
		// too.
		consultarFuncionario = criarMenuItem("Consultar Funcionário",  menuConsultar,iconeConsultar);
		consultarDespesa = criarMenuItem("Consultar Despesa",  menuConsultar,iconeConsultar);
		consultarParceria = criarMenuItem("Consultar Escola Parceira",  menuConsultar,iconeConsultar);
		consultarModalidade = criarMenuItem("Consultar Modalidade",  menuConsultar,iconeConsultar);
		cadastrarAluno = criarMenuItem("Cadastrar Aluno",  menuCadastrar,iconeCadastrar);
		cadastrarTurma = criarMenuItem("Cadastrar Turma",  menuCadastrar,iconeCadastrar);
		
		/***********************Menu Funcionario "gambiarra"*******************************************/
		cadastrarFuncionario = criarJMenuGambiarra("Cadastrar Funcionário", menuCadastrar,iconeCadastrar);
		// Added under the cadastrarFuncionario submenu through criarMenuItemGambiarra;
		// actionPerformed gates all three items here on permissao.
		cadastrarProf =criarMenuItemGambiarra("Cadastrar Professor",cadastrarFuncionario,iconeCadastrar);
		cadastrarAtendente=criarMenuItemGambiarra("Cadastrar Atendente",cadastrarFuncionario,iconeCadastrar);
		cadastrarOutros  =criarMenuItemGambiarra("Cadastrar Outros",cadastrarFuncionario,iconeCadastrar);  
		/*******************************************************************************************/
		
		cadastrarDespesa = criarMenuItem("Cadastrar Despesa",  menuCadastrar,iconeCadastrar);
		cadastrarParceria = criarMenuItem("Cadastrar Parceria",  menuCadastrar,iconeCadastrar);
		cadastrarModalidade = criarMenuItem("Cadastrar Modalidade",  menuCadastrar,iconeCadastrar);
		atualizarAluno = criarMenuItem("Atualizar Aluno", menuAtualizar,iconeAtualizar);
		atualizarTurma =   criarMenuItem("Atualizar Turma", menuAtualizar,iconeAtualizar);
		// Spelled without the accent, matching the 'Atualizar Funcionario' branch, while the
		// removal, query and report items use the accented form. Each branch spells its command
		// exactly as its item does.
		atualizarFuncionario = criarMenuItem("Atualizar Funcionario", menuAtualizar,iconeAtualizar);
		atualizarDespesa =   criarMenuItem("Atualizar Despesa", menuAtualizar,iconeAtualizar);
		atualizarParceria = criarMenuItem("Atualizar Parceria", menuAtualizar,iconeAtualizar);
		atualizarModalidade  = criarMenuItem("Atualizar Modalidade", menuAtualizar,iconeAtualizar);
		removerAluno = criarMenuItem("Remover Aluno", menuRemover,iconeRemover);
		removerTurma = criarMenuItem("Remover Turma", menuRemover,iconeRemover);
		removerFuncionario = criarMenuItem("Remover Funcionário", menuRemover,iconeRemover);
		removerDespesa = criarMenuItem("Remover Despesa", menuRemover,iconeRemover);
		removerParceria = criarMenuItem("Remover Parceria", menuRemover,iconeRemover);
		removerModalidade = criarMenuItem("Remover Modalidade", menuRemover,iconeRemover);
		
		
		cadastrarFestival = criarMenuItem("Cadastrar Festival",  menuFestival,iconeFestival);
		cadastrarDanca  = criarMenuItem("Cadastrar Dança",  menuDanca,iconeFestival);
		consultarFestival = criarMenuItem("Consultar Festival",  menuFestival,iconeFestival);
		consultarDanca = criarMenuItem("Consultar Dança",  menuDanca,iconeFestival);
		atualizarFestival = criarMenuItem("Atualizar Festival",  menuFestival,iconeFestival);
		atualizarDanca   = criarMenuItem("Atualizar Dança",  menuDanca,iconeFestival);
		removerFestival =criarMenuItem("Remover Festival",menuFestival,iconeFestival);
		removerDanca = criarMenuItem("Remover Dança",  menuDanca,iconeFestival);
		
		// Report items use bare names such as 'Turma' and 'Despesa'. equalsIgnoreCase compares
		// whole strings, so these do not collide with 'Cadastrar Turma' or 'Remover Despesa'.
		alunos  =criarMenuItem("Alunos",menuRelatorio,iconeRelatorio);
		
		turma  = criarMenuItem("Turma",menuRelatorio,iconeRelatorio);
		
		funcionario  = criarMenuItem("Funcionário",menuRelatorio,iconeRelatorio);
		
		despesa  = criarMenuItem("Despesa",menuRelatorio,iconeRelatorio);
		
		// 'Escola Parceira' is the exact command the report branch checks; 'Consultar Escola
		// Parceira' stays distinct because it is a longer string.
		parceria  = criarMenuItem("Escola Parceira",menuRelatorio,iconeRelatorio);
		
		modalidade  = criarMenuItem("Modalidade",menuRelatorio,iconeRelatorio);
		
		livroCaixa   = criarMenuItem("Livro Caixa",menuRelatorio,iconeRelatorio);
		
		sair = criarMenuItem("Sair", menuArquivo,iconeSair); 
		
		ajuda = criarMenuItem("Ajuda", menuAjuda,iconeAjuda);
		
		// Given a null icon, so this item shows text only; JMenuItem.setIcon accepts null.
		pagarMensalidade = criarMenuItem("Pagar Mensalidade",menuMensalidade,null);
	
	}
	/*******************************************************************************************/
	private void criarJMenu(){

		// Menus are appended to the bar from left to right in this order, and each one must exist
		// before criarJMenuItem adds items to it.
		menuArquivo = criarJMenu("Arquivo");
		menuCadastrar = criarJMenu("Cadastrar");
		menuAtualizar = criarJMenu("Atualizar");
		menuRemover   = criarJMenu("Remover");
		menuConsultar = criarJMenu("Consultar");
		menuFestival  = criarJMenu("Festival");
		menuDanca     = criarJMenu("Dança"); 
		menuRelatorio = criarJMenu("Relatóro");
		menuMensalidade = criarJMenu("Mensalidade");
		menuAjuda = criarJMenu("Ajuda");
		
	}
    /*******************************************************************************************/
	private void criarBarraMenu(){
		barra = new JMenuBar();
		this.add(barra);
		// setJMenuBar moves the bar into the root pane's menu area, because a Swing component has
		// only one parent. The bar therefore sits above the content area, not among the
		// null-layout components.
		this.setJMenuBar(barra);
	}

	/********************************************************************************************/
	private void instanciarImagem(){
		// Relative file names are resolved against the working directory. A missing file gives an
		// icon with no image rather than an exception, so the menus still build without their
		// pictures.
		imagemPaginaInicial = new ImageIcon("ImagemFundo.jpg");
		iconeCadastrar = new ImageIcon("cadastrar.png");
		iconeConsultar = new ImageIcon("consultar.png");
		iconeAtualizar = new ImageIcon("atualizar.png");
		iconeFestival = new ImageIcon("festival.png");
		iconeRemover = new ImageIcon("remover.png");
		iconeLogoff  = new ImageIcon("logoff.png");
		iconeSair  = new ImageIcon("sair.png");
		iconeSobre= new ImageIcon("sobre.png");
		iconeAjuda= new ImageIcon("ajuda.png");
		iconeRelatorio = new ImageIcon("relatorio.png");
		
	}


	/*******************************************************************************************/
	private void criarImagem(){
		// Covers the whole 1000×600 frame from the origin. It is added after the footer label, so
		// it is painted beneath that label.
		this.criarLabelImagem2(labelPrincipal, imagemPaginaInicial, 0, 0, 1000, 600);
	}

	/*******************************************************************************************/
	private void criarLabelImagem2(JLabel label, ImageIcon imagem, int x, int y, int largura, int altura){
		label = new JLabel();
		label.setLayout(null);
		label.setIcon(imagem);
		label.setSize(largura, altura);
		label.setLocation(x, y);
		// Under the frame's null layout, the size and location set above are the only placement
		// this label gets.
		this.add(label);
	}
	/*******************************************************************************************/
	private void configurarJanela(){
		// With a null layout, every component must be given its own size and location, as
		// criarLabel and criarLabelImagem2 do.
		this.setLayout(null);
		this.setTitle("Atena");
		// Set before centralizarJanela, which reads getSize. Centring first would use a zero size
		// and put the window's corner at the screen centre.
		this.setSize(1000, 600);
		// A fixed size keeps the label placed at 600,530 and the 1000×600 background lined up with
		// the frame.
		this.setResizable(false);
		this.centralizarJanela();
	}
	/*******************************************************************************************/
	public JMenuItem criarMenuItem(String s,JMenu menu,ImageIcon imagem){

		// The visible text becomes the action command that actionPerformed dispatches on.
		// Registering this frame as listener routes every item to the same handler.
		JMenuItem temp = new JMenuItem(s);
		temp.setIcon(imagem);
		menu.add(temp);

		temp.setActionCommand(s);
		temp.addActionListener(this);
		return temp;
	}
	/*******************************************************************************************/
	public JMenuItem criarMenuItemGambiarra(String s,JMenuItem menu,ImageIcon imagem){
		// Same as criarMenuItem, but the parent is typed JMenuItem. When a JMenu is passed, add
		// resolves at runtime to JMenu's own add, which places the item in the submenu's popup.
		JMenuItem temp = new JMenuItem(s);
		temp.setIcon(imagem);
		menu.add(temp);
		temp.setActionCommand(s);
		temp.addActionListener(this);
		return temp;
	}
	/*******************************************************************************************/
	public JMenu criarJMenu(String s){

		// Relies on criarBarraMenu having run already, since barra is null before then.
		JMenu temp = new JMenu(s);
		barra.add(temp);
		temp.setActionCommand(s);
		temp.addActionListener(this);
		return temp;
	}
	/********************************************************************************************/
	@Override
	public void actionPerformed(ActionEvent arg0) {
		// A chain of equalsIgnoreCase tests on the command text: the first matching branch runs,
		// and an unmatched command does nothing. Each branch either opens a window directly or
		// first turns a Fachada list into String rows.
		if (arg0.getActionCommand().equalsIgnoreCase("Sair")){

			// Ends the JVM at once, without disposing any open windows.
			System.exit(0); 
		}	
		else if (arg0.getActionCommand().equalsIgnoreCase("Cadastrar Aluno")){
			new JanelaCadastroAluno(this);
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Cadastrar Turma")){
			new JanelaCadastroTurma(this);
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Cadastrar Professor")){
			// Without permissao, a notice window opens instead of the registration window. The
			// same check guards Atendente, Outros, Remover Funcionário and Atualizar Funcionario.
			if(permissao){
		    new JanelaCadastroProfessor(this);
			}
			else{
				new JanelaAviso("Você não tem permissão para este comando",JOptionPane.INFORMATION_MESSAGE);
				
			}
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Cadastrar Atendente")){
			if(permissao){
		     new JanelaCadastroAtendente(this);
			}
			else{
				new JanelaAviso("Você não tem permissão para este comando",JOptionPane.INFORMATION_MESSAGE);
				
			}
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Cadastrar Outros")){
			if(permissao){
		     new JanelaCadastroFuncionario(this);
			}
			else{
				new JanelaAviso("Você não tem permissão para este comando",JOptionPane.INFORMATION_MESSAGE);
				
			}
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Cadastrar Despesa")){
			new JanelaCadastrarDespesa(this);
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Cadastrar Parceria")){
			new JanelaCadastroParceria(this);
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Cadastrar Modalidade")){
			new JanelaCadastroModalidade(this);
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Cadastrar Festival")){
			new JanelaCadastrarFestival(this);
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Cadastrar Dança")){
			new JanelaCadastroDanca(this);
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Remover Aluno")){
			// The whole aluno list is fetched again on each click, so the selection reflects the
			// current data.
			Vector<Aluno> alunos = this.getFachada().gerarRelatorioAluno();
			int n = alunos.size();
			// Each row has three cells: name, mother's name and the aluno code as text. An empty
			// list gives an array with zero rows, so the selection window has nothing to list.
			String aluno[][] = new String[n][3];
			
			for(int i = 0; i < n; i++){
				aluno[i][0] = alunos.get(i).getNome();
				aluno[i][1]= alunos.get(i).getNomeMae();
				aluno[i][2] = String.valueOf(alunos.get(i).getCodigoAluno());
				
			}
			new JanelaRemocao(this,"Selecione o aluno a ser removido",aluno);
			
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Remover Turma")){
			Vector<Turma> turmas = this.getFachada().gerarRelatorioTurma();
			int n = turmas.size();
			String turma[][] = new String[n][3];
			
			for(int i = 0; i < n; i++){
				// One Fachada call per turma fetches its days, so a click makes as many day
				// queries as there are turmas.
				Vector<Dias> dias = this.getFachada().consultarDiasPorCodigoTurma(turmas.get(i).getCodigoTurma());
				turma[i][0] = turmas.get(i).getNome();
				for(int m = 0; m < dias.size(); m++){		
				// The cell starts as an empty string before the first append, because appending to
				// null would begin the text with 'null'. A turma with no days keeps this cell
				// null.
				if(turma[i][1] == null){
					turma[i][1] = "";
				}
				// Days are appended in list order with no separator between them. For example, Seg
				// 8:00 to 9:30 becomes 'Seg 8:0 as 9:30', since minutes are not zero-padded.
				turma[i][1] = turma[i][1]+ dias.get(m).getDia()+" "+ dias.get(m).getHoraInicio()+":"+
			    dias.get(m).getMinutoInicio()+" as "+ dias.get(m).getHoraFinal()+":"+dias.get(m).getMinutoFinal();
					}			
				turma[i][2] = String.valueOf(turmas.get(i).getCodigoTurma());
				
			}
			new JanelaRemocao(this,"Selecione a turma a ser removida",turma);
			
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Remover Funcionário")){
			// Only with permissao is the funcionário list built; the third cell holds the CPF as
			// the row's identifier.
			if(permissao){
			Vector<Funcionario> funcionario = this.getFachada().gerarRelatorioFuncionario();
			int n = funcionario.size();
			String funcionario2[][] = new String[n][3];
			for(int i = 0; i < n; i++){
				funcionario2[i][0] = funcionario.get(i).getNome();
				funcionario2[i][1] = funcionario.get(i).getFuncao();
				funcionario2[i][2] = String.valueOf(funcionario.get(i).getCpf());
				
			}
			new JanelaRemocao(this,"Selecione o funcionário a ser removido",funcionario2);
			}
			else{
				new JanelaAviso("Você não tem permissão para este comando",JOptionPane.INFORMATION_MESSAGE);
			}
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Remover Despesa")){
			Vector<Despesa> despesa = this.getFachada().gerarRelatorioDespesa();
			int n = despesa.size();
			String despesa2[][] = new String[n][3];
			for(int i = 0; i < n; i++){
				despesa2[i][0] = despesa.get(i).getEmpresaBeneficiada();
				// String.valueOf turns the numeric value into text; column 2 carries the despesa
				// code that identifies the row.
				despesa2[i][1]= String.valueOf(despesa.get(i).getValor());
				despesa2[i][2] = String.valueOf(despesa.get(i).getCodigoDespesa());
				
			}
			new JanelaRemocao(this, "Selecione a despesa a ser removida",despesa2);
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Remover Parceria")){
			Vector<EscolaParceira> escolas = this.getFachada().gerarRelatorioEscola();
			int n = escolas.size();
			String escola[][] = new String[n][3];
			for(int i = 0; i < n; i++){
				escola[i][0] = escolas.get(i).getNome();
				escola[i][1] = escolas.get(i).getTelefone();
				escola[i][2] = String.valueOf(escolas.get(i).getCod_escola());
				
			}
			new JanelaRemocao(this, "Selecione a escola parceira a ser removida",escola);
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Remover Modalidade")){
			Vector<Modalidade> modalidades = this.getFachada().gerarRelatorioModalidade();
			int n = modalidades.size();
			String modalidade[][] = new String[n][3];
			for(int i = 0; i < n; i++){
			modalidade[i][0] = modalidades.get(i).getNome();
			modalidade[i][1] = String.valueOf(modalidades.get(i).getValor());
			modalidade[i][2] = String.valueOf(modalidades.get(i).getNome());
				
			}
			new JanelaRemocao(this,"Selecione a modalidade a ser removida",modalidade);
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Remover Festival")){
			// Uses linhasFestivais, which Atualizar Festival also calls, so both windows show the
			// same name, date and code columns.
			new JanelaRemocao(this,"Selecione o festival a ser removido",linhasFestivais(this.getFachada().gerarRelatorioFestival()));
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Remover Dança")){
			// linhasDancas runs its own festival query to put each dance's festival name in column
			// 1.
			new JanelaRemocao(this,"Selecione a dança a ser removida",linhasDancas(this.getFachada().gerarRelatorioDanca()));
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Atualizar Dança")){
			// Unlike Remover Dança, this keeps the list in listaDancaAtualizar, so
			// getListaDancaAtualizar returns elements in the same order the rows were built.
			listaDancaAtualizar = this.getFachada().gerarRelatorioDanca();
			new JanelaEscolhaAtualizar(null,this,"Selecione a dança a ser atualizada",linhasDancas(listaDancaAtualizar));
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Consultar Aluno")){
			// Index 0 holds the heading 'Consulta Aluno' and indices 1 to 7 hold the field labels
			// passed to JanelaSelecaoConsulta. The array length must match the number of slots
			// filled, or the last slots stay null.
			String [] nomes  = new String[8];
			
			nomes[0] = "Consulta Aluno";
			nomes[1] = "Nome";
			nomes[2] = "Turma";
			nomes[3] = "Nome da mãe";
			nomes[4] = "Idade";
			nomes[5] = "Sexo";
			nomes[6] = "Danca";
			nomes[7] = "Mensalidade";
			
			new JanelaSelecaoConsulta(this,nomes);
		
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Consultar Funcionário")){
			String [] nomes = new String[5];
			
			nomes[0] = "Consulta Funcionário";
			nomes[1] = "Nome do Funcionário";
			nomes[2] = "CPF";
			nomes[3] = "Função";
			nomes[4] = "Login Atendente";
			
			new JanelaSelecaoConsulta(this,nomes);
			
					}
		else if (arg0.getActionCommand().equalsIgnoreCase("Consultar Turma")){
			String [] nomes  = new String[8];
			nomes[0] = "Consulta Turma";
			nomes[1] = "CPF do Professor";
			nomes[2] = "Sala";
			nomes[3] = "Código";
			nomes[4] = "Nome da Turma";
			nomes[5] = "Modalidade da Turma";
			nomes[6] = "Faixa Etária";
			nomes[7] = "Nome do Aluno";
			
			new JanelaSelecaoConsulta(this,nomes);
		
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Consultar Modalidade")){
		    // Modalidade and Escola Parceira, like Festival and Dança below, go straight to
		    // JanelaConsulta with a title and no rows built here.
		    new JanelaConsulta(this,"Modalidade",2);
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Consultar Escola Parceira")){
			new JanelaConsulta(this,"Escola Parceira",2);
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Consultar Despesa")){
			
			String [] nomes = new String[4];
			nomes[0] = "Consulta Despesa";
			nomes[1] =  "Data de Vencimento";
			nomes[2] = "Empresa";
			nomes[3] = "Status";
			
			new JanelaSelecaoConsulta(this,nomes);
		
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Consultar Festival")){
			// The festival, like the dance below, is chosen from a list and its dancers are shown.
			new JanelaConsulta(this,"Festival",2);
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Consultar Dança")){
			new JanelaConsulta(this,"Danca",2);
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Atualizar Aluno")){
			
			// Rows are built in the Vector's order, so row i matches element i of the list stored
			// here and returned by getListaAlunosAtualizar.
			listaAlunosAtualizar = this.getFachada().gerarRelatorioAluno();
			int n = listaAlunosAtualizar.size();
			String aluno[][] = new String[n][3]; 
			for(int i = 0; i <n; i++){
				aluno[i][0] = listaAlunosAtualizar.get(i).getNome();
				aluno[i][1]= listaAlunosAtualizar.get(i).getNomeMae();
				aluno[i][2] = String.valueOf(listaAlunosAtualizar.get(i).getCodigoAluno());
				
			}
			new JanelaEscolhaAtualizar(null,this,"Selecione o aluno a ser atualizado",aluno);
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Atualizar Parceria")){
			listaEscolasAtualizar = this.getFachada().gerarRelatorioEscola();
			int n = listaEscolasAtualizar.size();
			String escola[][] = new String[n][3];
			for(int i = 0; i < n; i++){
				escola[i][0] = listaEscolasAtualizar.get(i).getNome();
				escola[i][1] = listaEscolasAtualizar.get(i).getTelefone();
				escola[i][2] = String.valueOf(listaEscolasAtualizar.get(i).getCod_escola());
				
			}
			new JanelaEscolhaAtualizar(null,this,"Selecione a escola parceira a ser atualizada",escola);
		
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Atualizar Funcionario")){
			// Gated like the other funcionário commands; without permissao, the stored list is
			// left as it was.
			if(permissao){
			listaFuncionariosAtualizar = this.getFachada().gerarRelatorioFuncionario();
			int n = listaFuncionariosAtualizar.size();
			String f[][] = new String[n][3];
			for(int i = 0; i < n; i++){
				f[i][0] = listaFuncionariosAtualizar.get(i).getNome();
				f[i][1] = listaFuncionariosAtualizar.get(i).getFuncao();
				f[i][2] = String.valueOf(listaFuncionariosAtualizar.get(i).getCpf());
				
			}
			new JanelaEscolhaAtualizar(null,this,"Selecione o funcionario a ser atualizado",f);
			}
			else{
				new JanelaAviso("Você não tem permissão para este comando",JOptionPane.INFORMATION_MESSAGE);
			}
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Atualizar Despesa")){
			listaDespesasAtualizar = this.getFachada().gerarRelatorioDespesa();
			int n = listaDespesasAtualizar.size();
			String f[][] = new String[n][3];
			for(int i = 0; i < n; i++){
				f[i][0] = listaDespesasAtualizar.get(i).getEmpresaBeneficiada();
				f[i][1] = String.valueOf(listaDespesasAtualizar.get(i).getValor());
				f[i][2] = String.valueOf(listaDespesasAtualizar.get(i).getCodigoDespesa());
				
			}
			new JanelaEscolhaAtualizar(null,this,"Selecione a despesa a ser atualizada",f);
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Atualizar Modalidade")){
			listaModalidadeAtualizar = this.getFachada().gerarRelatorioModalidade();
			int n = listaModalidadeAtualizar.size();
			String f[][] = new String[n][3];
			for(int i = 0; i < n; i++){
				f[i][0] = listaModalidadeAtualizar.get(i).getNome();
				f[i][1] = String.valueOf(listaModalidadeAtualizar.get(i).getValor());
				f[i][2] = String.valueOf(listaModalidadeAtualizar.get(i).getNome());
				
			}
			new JanelaEscolhaAtualizar(null,this,"Selecione a modalidade a ser atualizada",f);
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Atualizar Festival")){
			listaFestivalAtualizar = this.getFachada().gerarRelatorioFestival();
			new JanelaEscolhaAtualizar(null,this,"Selecione o festival a ser atualizado",linhasFestivais(listaFestivalAtualizar));
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Atualizar Turma")){
			listaTurmaAtualizar = this.getFachada().gerarRelatorioTurma();
			int n  = listaTurmaAtualizar.size();
			String f[][] = new String[n][3];
			for(int i = 0; i < n; i++){
				f[i][0] = listaTurmaAtualizar.get(i).getNome();
				// String.valueOf turns a null modalidade name into the text 'null' instead of
				// leaving the cell empty.
				f[i][1] = String.valueOf(listaTurmaAtualizar.get(i).getNomeModalidade());
				f[i][2] = String.valueOf(listaTurmaAtualizar.get(i).getCodigoTurma());
				
			}
			new JanelaEscolhaAtualizar(null,this,"Selecione a turma a ser atualizada",f);
				
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Pagar Mensalidade")){
			// Reuses the aluno list field and the update selection window, so after this click
			// getListaAlunosAtualizar returns this freshly fetched list.
			listaAlunosAtualizar = this.getFachada().gerarRelatorioAluno();
			int n = listaAlunosAtualizar.size();
			String aluno[][] = new String[n][3]; 
			for(int i = 0; i <n; i++){
				aluno[i][0] = listaAlunosAtualizar.get(i).getNome();
				aluno[i][1]= listaAlunosAtualizar.get(i).getNomeMae();
				aluno[i][2] = String.valueOf(listaAlunosAtualizar.get(i).getCodigoAluno());
				
			}
			new JanelaEscolhaAtualizar(null,this,"Selecione o aluno:",aluno);	
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Efetuar Logoff")){
			// dispose releases this frame without a window-closing event, so EXIT_ON_CLOSE does
			// not fire and the JVM keeps running while the login window opens.
			dispose();
			new JanelaLogin();
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Alunos")){
			
			int tamanho = 0;
			Vector<Aluno> alunosVector = this.getFachada().gerarRelatorioAluno();
			tamanho = alunosVector.size();
			// Nine columns per aluno: name, age, CPF, first phone, address, birth, school, mother
			// and father.
			String[][] conteudo = new String [tamanho][9];
		
			for (int i = 0; i < tamanho; i++) {
				conteudo[i][0] = alunosVector.get(i).getNome();
				conteudo[i][1] = String.valueOf(alunosVector.get(i).getIdade());
				conteudo[i][2] = alunosVector.get(i).getCpf();
				// Only the first phone is shown, so each aluno needs at least one phone for get(0)
				// to succeed.
				conteudo[i][3] = alunosVector.get(i).getTelefones().get(0);
				conteudo[i][4] = alunosVector.get(i).getEndereco();
				conteudo[i][5] = alunosVector.get(i).getNascimento();
				conteudo[i][6] = alunosVector.get(i).getNomeEscola();
				conteudo[i][7] = alunosVector.get(i).getNomeMae(); 
				conteudo[i][8] = alunosVector.get(i).getNomePai(); 
			}
			new JanelaRelatorio(this,conteudo,4);
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Turma")){
			int tamanho = 0;
			Vector<Turma> turmasVector = this.getFachada().gerarRelatorioTurma();
			tamanho = turmasVector.size();
			String[][] conteudo = new String [tamanho][7];

			int quantDias=0;
			for (int i = 0; i < tamanho; i++) {
				Vector<Dias> dias = this.getFachada().consultarDiasPorCodigoTurma(turmasVector.get(i).getCodigoTurma());
				quantDias = dias.size();
				// m starts at the last day, whose text is written without a leading separator; the
				// loop then appends ' / ' and each earlier day. For example, days [Seg 8:0 to 9:0,
				// Qua 10:0 to 11:0] give 'Qua 10:0 as 11:0 / Seg 8:0 as 9:0'.
				int m = quantDias-1;

				// horarios listados do ultimo dia para o primeiro, separados por " / "
				if(quantDias != 0){
					conteudo[i][3] = String.valueOf(dias.get(m).getDia())+" "+
					String.valueOf(dias.get(m).getHoraInicio())+":"+String.valueOf(dias.get(m).getMinutoInicio())+
					" as "+String.valueOf(dias.get(m).getHoraFinal())+":"+String.valueOf(dias.get(m).getMinutoFinal());
					for(m=quantDias-2; m>=0; m--){
						conteudo[i][3] =  conteudo[i][3]+" / "+dias.get(m).getDia()+" "+
						String.valueOf(dias.get(m).getHoraInicio())+":"+String.valueOf(dias.get(m).getMinutoInicio())+
						" as "+String.valueOf(dias.get(m).getHoraFinal())+":"+String.valueOf(dias.get(m).getMinutoFinal());
					}
				}
				else{
					// A single space, not null, marks a turma with no days in this report.
					conteudo[i][3] = " ";
				}
				conteudo[i][0] = String.valueOf(turmasVector.get(i).getCodigoTurma());
				conteudo[i][1] = turmasVector.get(i).getNome();
				// A maximum age of 0 is shown as open-ended. For example, minimum 5 with maximum 0
				// gives 'A partir de 5', while minimum 5 with maximum 10 gives '5 a 10'.
				if(turmasVector.get(i).getIdadeMaxima() == 0){
					conteudo[i][2] = "A partir de " + turmasVector.get(i).getIdadeMinima();

				}
				else{
					conteudo[i][2] = turmasVector.get(i).getIdadeMinima()+" a "+turmasVector.get(i).getIdadeMaxima(); 
				}
				conteudo[i][4] = String.valueOf(turmasVector.get(i).getSala()); 
				conteudo[i][5] = turmasVector.get(i).getNomeModalidade(); 
				// Looks up the professor by CPF and takes the first match; the turma's professor
				// must be found, or get(0) fails.
				conteudo[i][6] =this.getFachada().consultarFuncionarioPorCPF(turmasVector.get(i).getCpfProfessor()).get(0).getNome();


			}
			new JanelaRelatorio(this,conteudo,5);
			
				}
		else if (arg0.getActionCommand().equalsIgnoreCase("Funcionário")){
			int tamanho = 0;
			Vector<Funcionario> funcionariosVector = this.getFachada().gerarRelatorioFuncionario();;
			tamanho = funcionariosVector.size();
			// Ten columns per funcionário: name, CPF, RG, sex, birth, phone, address, email,
			// function and salary.
			String[][] conteudo = new String [tamanho][10];
			for (int i = 0; i < tamanho; i++) {
				
				// The Atendente, Professor and other branches fill the same ten cells in the same
				// order, so every kind of funcionário looks alike in the report.
				if( funcionariosVector.get(i) instanceof Atendente){
					conteudo[i][0] = funcionariosVector.get(i).getNome();
					conteudo[i][1] = funcionariosVector.get(i).getCpf();
					conteudo[i][2] = funcionariosVector.get(i).getRg();
					conteudo[i][3] = String.valueOf(funcionariosVector.get(i).getSexo());
					conteudo[i][4] = funcionariosVector.get(i).getNascimento();
					conteudo[i][5] = funcionariosVector.get(i).getTelefone();
					conteudo[i][6] = funcionariosVector.get(i).getEndereco();
					conteudo[i][7] = funcionariosVector.get(i).getEmail();
					conteudo[i][8] = funcionariosVector.get(i).getFuncao();
					conteudo[i][9] = String.valueOf(funcionariosVector.get(i).getSalario());
					
				}
				else if( funcionariosVector.get(i) instanceof Professor){
					conteudo[i][0] = funcionariosVector.get(i).getNome();
					conteudo[i][1] = funcionariosVector.get(i).getCpf();
					conteudo[i][2] = funcionariosVector.get(i).getRg();
					conteudo[i][3] = String.valueOf(funcionariosVector.get(i).getSexo());
					conteudo[i][4] = funcionariosVector.get(i).getNascimento();
					conteudo[i][5] = funcionariosVector.get(i).getTelefone();
					conteudo[i][6] = funcionariosVector.get(i).getEndereco();
					conteudo[i][7] = funcionariosVector.get(i).getEmail();
					conteudo[i][8] = funcionariosVector.get(i).getFuncao();
					conteudo[i][9] = String.valueOf(funcionariosVector.get(i).getSalario());
					
				}
				else{
					conteudo[i][0] = funcionariosVector.get(i).getNome();
					conteudo[i][1] = funcionariosVector.get(i).getCpf();
					conteudo[i][2] = funcionariosVector.get(i).getRg();
					conteudo[i][3] = String.valueOf(funcionariosVector.get(i).getSexo());
					conteudo[i][4] = funcionariosVector.get(i).getNascimento();
					conteudo[i][5] = funcionariosVector.get(i).getTelefone();
					conteudo[i][6] = funcionariosVector.get(i).getEndereco();
					conteudo[i][7] = funcionariosVector.get(i).getEmail();
					conteudo[i][8] = funcionariosVector.get(i).getFuncao();
					conteudo[i][9] = String.valueOf(funcionariosVector.get(i).getSalario());
				}		
			}
		new JanelaRelatorio(this,conteudo,6);
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Escola Parceira")){
			int tamanho = 0;
			Vector<EscolaParceira> escolasVector = this.getFachada().gerarRelatorioEscola();
			tamanho = escolasVector.size();
			// Five columns per school: code, name, phone, person in charge and address.
			String[][] conteudo = new String [tamanho][5];
			for(int i =0; i < tamanho; i++ ){
				conteudo[i][0] = escolasVector.get(i).getCod_escola();
				conteudo[i][1] = escolasVector.get(i).getNome();
				conteudo[i][2] = escolasVector.get(i).getTelefone();
				conteudo[i][3] = escolasVector.get(i).getResponsavel();
				conteudo[i][4] = escolasVector.get(i).getEndereco();
						
			}
		
		new JanelaRelatorio(this,conteudo,9);
			
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Modalidade")){
			int tamanho = 0;
			Vector<Modalidade> modalidadesVector = this.getFachada().gerarRelatorioModalidade();;
			tamanho = modalidadesVector.size();
			// Two columns per modalidade: name and value as text.
			String[][] conteudo = new String [tamanho][2];
			for(int i =0; i < tamanho; i++ ){
				conteudo[i][0] = modalidadesVector.get(i).getNome();
				conteudo[i][1] = String.valueOf(modalidadesVector.get(i).getValor()); 
				}
		
		new JanelaRelatorio(this,conteudo,7);
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Livro Caixa")){
			// Three columns: month, movement and value; each month ends with its balance and the
			// book with the total balance. Expenses show as negative values.
			Caixa caixa = this.getFachada().gerarLivroCaixa();
			// Rows are collected in a growable Vector because their count depends on each period's
			// entries and expenses; toArray below turns it into the String[][] the report window
			// takes.
			Vector<String[]> linhas = new Vector<String[]>();
			for(Periodo periodo : caixa.getPeriodos()){
				// Within each period, entries come first, then expenses, then the balance row. For
				// example, a period with one 100.0 entry and one 30.0 expense yields the rows
				// 100.0 and -30.0, followed by its getSaldo value.
				for(EntradaCaixa entrada : periodo.getEntradas())
					linhas.add(new String[]{periodo.getData(), entrada.getDescricao() + " - aluno " + entrada.getCodigoAluno(), String.valueOf(entrada.getValor())});
				for(Despesa saida : periodo.getDespesas())
					linhas.add(new String[]{periodo.getData(), saida.getEmpresaBeneficiada(), String.valueOf(-saida.getValor())});
				linhas.add(new String[]{periodo.getData(), "Saldo do mês", String.valueOf(periodo.getSaldo())});
			}
			// One closing row follows all the periods; a Caixa with no periods gives only this
			// row.
			linhas.add(new String[]{"Total", "Saldo total", String.valueOf(caixa.getSaldoTotal())});
			// toArray with a zero-length array allocates a String[][] sized to the Vector, with
			// one row per element.
			new JanelaRelatorio(this,linhas.toArray(new String[0][]),11);
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Sobre")){
			// Reuses the footer label's text, so this message follows whatever criarJanela placed
			// in arrojados.
			new JanelaAviso("Atena\n" + arrojados.getText(),JOptionPane.INFORMATION_MESSAGE);
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Ajuda")){
			new JanelaAviso("Os comandos estão nos menus da barra no alto da janela.",JOptionPane.INFORMATION_MESSAGE);
		}
		else if (arg0.getActionCommand().equalsIgnoreCase("Despesa")){
			int tamanho = 0;
			Vector<Despesa> despesasVector = this.getFachada().gerarRelatorioDespesa();
			tamanho = despesasVector.size();
			// Five columns per despesa: code, value, due date, payment date and company.
			String[][]conteudo = new String [tamanho][5];
	
			for(int i =0; i < tamanho; i++ ){
				conteudo[i][0] = despesasVector.get(i).getCodigoDespesa();
				conteudo[i][1] = String.valueOf(despesasVector.get(i).getValor());
				conteudo[i][2] = despesasVector.get(i).getDataVencimento();
				conteudo[i][3] = despesasVector.get(i).getDataPagamento();
				conteudo[i][4] = despesasVector.get(i).getEmpresaBeneficiada();
						
			}
			new JanelaRelatorio(this,conteudo,8);
			
		}
		
		
	}
	/*******************************************************************************************/
	/**
	 * Selection rows of the festivals: name, date and code.
	 */
	private String[][] linhasFestivais(Vector<Festival> festivais){
		// The rows are sized from festivais.size(), so an empty Vector yields an array with zero
		// rows.
		String festival[][] = new String[festivais.size()][3];
		for(int i = 0; i < festivais.size(); i++){
			festival[i][0] = festivais.get(i).getNome();
			festival[i][1] = festivais.get(i).getData();
			festival[i][2] = festivais.get(i).getCod_Festival();
		}
		return festival;
	}
	/*******************************************************************************************/
	/**
	 * Selection rows of the dances: name, name of its festival and code.
	 */
	private String[][] linhasDancas(Vector<Danca> dancas){
		// Queries the festival list once per call, then scans all of it for each dance, so the
		// cost grows as the number of dances times the number of festivals.
		Vector<Festival> festivais = this.getFachada().gerarRelatorioFestival();
		String danca[][] = new String[dancas.size()][3];
		for(int i = 0; i < dancas.size(); i++){
			danca[i][0] = dancas.get(i).getNome();
			for(Festival festival : festivais){
				// Compares the festival code text with the dance's festival code converted by
				// String.valueOf. With no match the cell stays null, and with several matches the
				// last one wins.
				if(festival.getCod_Festival().equals(String.valueOf(dancas.get(i).getCodigoFestival())))
					danca[i][1] = festival.getNome();
			}
			danca[i][2] = dancas.get(i).getCod_danca();
		}
		return danca;
	}
	/*******************************************************************************************/
	public Vector<Modalidade> getListaModalidadeAtualizar() {
		return listaModalidadeAtualizar;
	}
	public void setListaModalidadeAtualizar(
			Vector<Modalidade> listaModalidadeAtualizar) {
		this.listaModalidadeAtualizar = listaModalidadeAtualizar;
	}
	/********************************************************************************************/
	public Vector<Aluno> getListaAlunosAtualizar() {
		return listaAlunosAtualizar;
	}
	public void setListaAlunosAtualizar(Vector<Aluno> listaAlunosAtualizar) {
		this.listaAlunosAtualizar = listaAlunosAtualizar;
	}
	/********************************************************************************************/
	public Vector<EscolaParceira> getListaEscolasAtualizar() {
		return listaEscolasAtualizar;
	}
	public void setListaEscolasAtualizar(
			Vector<EscolaParceira> listaEscolasAtualizar) {
		this.listaEscolasAtualizar = listaEscolasAtualizar;
	}
	/********************************************************************************************/
	public Vector<Funcionario> getListaFuncionariosAtualizar() {
		return listaFuncionariosAtualizar;
	}
	public void setListaFuncionariosAtualizar(
			Vector<Funcionario> listaFuncionariosAtualizar) {
		this.listaFuncionariosAtualizar = listaFuncionariosAtualizar;
	}

	/**
	 * Empty key handlers; calling them has no effect.
	 */
	public void keyPressed(KeyEvent e) {

	}

	public void keyReleased(KeyEvent e) {

	}

	public void keyTyped(KeyEvent e) {

	}

	/**
	 * Centres the frame using the screen size from the toolkit and the frame's current size. For
	 * example, a 1366×768 screen with a 1000×600 frame gives x = 183 and y = 84.
	 */
	public void centralizarJanela() {
        //define variáveis
        int x, y;
        //cria obejeto para capturar o tamanho da tela
        //e posteriormente o tamanho da janela
        Dimension dim = this.getToolkit().getScreenSize();
        //inicia variáveis com a logica para subtrair o tamanho da tela
        //(pegado pelo método getScreenSize()) pelo tamanho da janela (pego
        //com o método getSize). A divisão por 2 foi para pegar a metade
        //exata que é necessária
        x = (int) (dim.getWidth() - this.getSize().getWidth()) / 2;
        // The int cast applies before the integer division, so odd differences round down: a
        // screen 1365 wide gives 365 / 2 = 182. A screen smaller than the frame gives negative
        // coordinates.
        y = (int) (dim.getHeight() - this.getSize().getHeight()) / 2;
        //poe o frame para a localização do x e do y
        this.setLocation(x, y);
    }
	/*******************************************************************************************/
	public Fachada getFachada() {
		// actionPerformed calls this on every data command, so a setFachada call takes effect on
		// the next click.
		return fachada;
	}
	public void setFachada(Fachada fachada) {
		this.fachada = fachada;
	}
	
	/*******************************************************************************************/

    public Vector<Despesa> getListaDespesasAtualizar() {
		return listaDespesasAtualizar;
	}
	public void setListaDespesasAtualizar(Vector<Despesa> listaDespesasAtualizar) {
		this.listaDespesasAtualizar = listaDespesasAtualizar;
	}
	/*******************************************************************************************/
    public Vector<Festival> getListaFestivalAtualizar() {
		return listaFestivalAtualizar;
	}
	public void setListaFestivalAtualizar(Vector<Festival> listaFestivalAtualizar) {
		this.listaFestivalAtualizar = listaFestivalAtualizar;
	}
	
	/*******************************************************************************************/
	public Vector<Danca> getListaDancaAtualizar() {
		// Has no matching setter; only Atualizar Dança fills this list, and it is null before
		// that.
		return listaDancaAtualizar;
	}
	/*******************************************************************************************/
	public String getLogin() {
		return login;
	}
	/*******************************************************************************************/
	public void setLogin(String login) {
		this.login = login;
	}
	/*******************************************************************************************/
	public  Vector<Turma> getListaTurmaAtualizar() {
		// Null until Atualizar Turma first runs; its order matches the rows shown in that
		// selection.
		return listaTurmaAtualizar;
	}
	/*******************************************************************************************/
	public void setListaTurmaAtualizar( Vector<Turma> listaTurmaAtualizar) {
		this.listaTurmaAtualizar = listaTurmaAtualizar;
	}
	/*******************************************************************************************/

	
}

/*
 * Drives the main window, built on the same Fachada the tests fill and check, through its menu
 * items and the windows they open. escolher picks a menu item, chooses a row of the JanelaRemocao
 * that opens and confirms it; mensagemAoConfirmar types into a field, confirms and returns the
 * notice. Each test either checks a success notice and then the database, or checks the warning
 * for a bad value and that nothing was stored. The database is emptied before each test and every
 * window is closed after it.
 */
package gui;

import static banco.BancoDeTeste.aluno;
import static gui.Usuario.campo;
import static gui.Usuario.clicar;
import static gui.Usuario.componentes;
import static gui.Usuario.confirmar;
import static gui.Usuario.esperar;
import static gui.Usuario.fecharAviso;
import static gui.Usuario.menu;
import static gui.Usuario.selecionarLinha;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import banco.BancoDeTeste;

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

import fachada.Fachada;

import repositorios.RepositorioFuncionario;

import java.awt.Window;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Menu jobs run from the main window of an attendant with permission, through the windows they open.
 */
class MenusTest {

	private Fachada fachada = new Fachada();

	private JanelaPrincipal principal;

	@BeforeEach
	void entrar() throws Exception {
		BancoDeTeste.limpar();
		// The window shares this fachada, so the records a test inserts are the ones its menus
		// offer, and the checks read what the windows saved.
		principal = new JanelaPrincipal(fachada, "admin", true);
	}

	@AfterEach
	void fecharJanelas() throws Exception {
		Usuario.fecharJanelas();
	}

	private void cadastrarDancaNoFestival() throws Exception {
		fachada.inserirFestival(new Festival(null, "Primavera", "20/09/2026", "19:00", 300, "Teatro"));
		// The dance takes the festival's code read back from the report, which holds only this
		// festival.
		fachada.inserirDanca(new Danca(null, "Valsa", Integer.parseInt(fachada.gerarRelatorioFestival().get(0).getCod_Festival()), 45.0));
	}

	/** Chooses the menu item, the first row of its selection and confirms. */
	private void escolher(String item) throws Exception {
		// Row 0 is the only row whenever a single record of that kind exists.
		escolher(item, 0);
	}

	private void escolher(String item, int linha) throws Exception {
		menu(principal, item);
		JanelaRemocao selecao = esperar(JanelaRemocao.class);
		// The row index counts down the list the selection window shows, which matters when
		// several records exist.
		selecionarLinha(selecao, linha);
		confirmar(selecao);
	}

	/** Types the text in the field, confirms the window, closes it and returns the message shown. */
	private static String mensagemAoConfirmar(Window janela, JTextField caixa, String texto) throws Exception {
		caixa.setText(texto);
		confirmar(janela);
		String mensagem = fecharAviso();
		// The window is disposed whatever the message, so the test can go on to the next menu item
		// with it gone.
		janela.dispose();
		return mensagem;
	}

	@Test
	void dancaEFestivalRemovidos() throws Exception {
		cadastrarDancaNoFestival();

		// The dance is removed before its festival, each removal checked by its report coming back
		// empty.
		escolher("Remover Dança");
		assertEquals("Remoção efetuada com sucesso", fecharAviso());
		assertEquals(0, fachada.gerarRelatorioDanca().size());
		escolher("Remover Festival");
		assertEquals("Remoção efetuada com sucesso", fecharAviso());
		assertEquals(0, fachada.gerarRelatorioFestival().size());
	}

	@Test
	void professorEOutroFuncionarioAtualizados() throws Exception {
		// A full address is given so the test can check the update leaves it as stored.
		fachada.inserirProfessor(new Professor("111", "22", "Clara", 'F', "01/01/1990", "Rua A#1##Centro#Recife#500", "",
				"Professor", 2000f, 35.5f, ""));
		fachada.inserirFuncionario(new Funcionario("333", "44", "Rita", 'F', "03/03/1970", "#####", "", "Faxineira", 900f, ""));

		// In the selection list row 0 is the professor, and choosing it opens the professor form
		// rather than the general employee one.
		escolher("Atualizar Funcionario");
		JanelaCadastroProfessor professor = esperar(JanelaCadastroProfessor.class);
		// The field is found by the stored hour rate shown as text.
		campo(professor, "35.5").setText("50");
		confirmar(professor);
		assertEquals("Professor(a) atualizado(a) com sucesso", fecharAviso());
		assertEquals(50f, ((Professor) fachada.consultarFuncionarioPorCPF("111").get(0)).getHora_aula());
		assertEquals("Rua A#1##Centro#Recife#500", fachada.consultarFuncionarioPorCPF("111").get(0).getEndereco());

		menu(principal, "Atualizar Funcionario");
		JanelaRemocao selecao = esperar(JanelaRemocao.class);
		// Row 1 is the other employee, whose salary shows as 900.0 in the general employee form.
		selecionarLinha(selecao, 1);
		confirmar(selecao);
		JanelaCadastroFuncionario funcionario = esperar(JanelaCadastroFuncionario.class);
		campo(funcionario, "900.0").setText("950");
		confirmar(funcionario);
		assertEquals("Funcionário(a) atualizado(a) com sucesso", fecharAviso());
		assertEquals(950f, fachada.consultarFuncionarioPorCPF("333").get(0).getSalario());
	}

	@Test
	void valorNaoNumericoEAvisado() throws Exception {
		// One record of each kind exists, so each update below opens on row 0, except the employee
		// list, where row 0 is the attendant, 1 the professor and 2 the other employee, as the
		// forms that open show.
		cadastrarTurmaDeBale(1);
		fachada.inserirEscolaParceira(new EscolaParceira(null, "Colégio Sol", "3333", "Dona Rosa", "Rua B#2####"));
		fachada.inserirDespesa(new Despesa(null, "000", "10/01/2026", "", 300f, "Celpe"));
		fachada.inserirAtendente(new Atendente("222", "33", "Beatriz", 'F', "02/02/1995", "#####", "", "Atendente", 1500f, "bia", "s3nha", ""));
		fachada.inserirFuncionario(new Funcionario("333", "44", "Rita", 'F', "03/03/1970", "#####", "", "Faxineira", 900f, ""));
		fachada.inserirAluno(aluno("Ana", "Maria", 'F', 10));
		// Each form gets a value with a comma for decimals, or a word, and must answer with its
		// warning instead of saving.
		String valor = "Atenção, o campo Valor só aceita números, com ponto antes dos centavos";
		String salario = "Atenção, o campo Salário só aceita números";

		escolher("Atualizar Modalidade");
		JanelaCadastroModalidade modalidade = esperar(JanelaCadastroModalidade.class);
		assertEquals(valor, mensagemAoConfirmar(modalidade, campo(modalidade, "120.0"), "50,5"));
		escolher("Atualizar Despesa");
		JanelaAtualizarDespesa despesa = esperar(JanelaAtualizarDespesa.class);
		assertEquals(valor, mensagemAoConfirmar(despesa, campo(despesa, "300.0"), "12,50"));
		escolher("Atualizar Parceria");
		JanelaAtualizarEscola escola = esperar(JanelaAtualizarEscola.class);
		assertEquals("Atenção, o campo Desconto só aceita números inteiros",
				mensagemAoConfirmar(escola, componentes(escola, JTextField.class).get(1), "1,5"));
		escolher("Atualizar Funcionario", 0);
		JanelaAtualizarAtendente atendente = esperar(JanelaAtualizarAtendente.class);
		assertEquals(salario, mensagemAoConfirmar(atendente, campo(atendente, "1500.0"), "mil"));
		escolher("Atualizar Funcionario", 1);
		JanelaCadastroProfessor professor = esperar(JanelaCadastroProfessor.class);
		// This professor has salary and hour rate 0, so "0.0" finds one of those fields; the form
		// warns about both at once.
		assertEquals("Atenção, os campos Salário e Hora-aula só aceitam números",
				mensagemAoConfirmar(professor, campo(professor, "0.0"), "mil"));
		escolher("Atualizar Funcionario", 2);
		JanelaCadastroFuncionario funcionario = esperar(JanelaCadastroFuncionario.class);
		assertEquals(salario, mensagemAoConfirmar(funcionario, campo(funcionario, "900.0"), "mil"));
		escolher("Atualizar Aluno");
		JanelaAtualizarAluno aluno = esperar(JanelaAtualizarAluno.class);
		assertEquals("Atenção, o campo Vencimento só aceita números", mensagemAoConfirmar(aluno, campo(aluno, "10"), "x"));
		escolher("Atualizar Turma");
		JanelaAtualizarTurma turma = esperar(JanelaAtualizarTurma.class);
		assertEquals("Atenção, o campo Faixa Etária só aceita números", mensagemAoConfirmar(turma, campo(turma, "6"), "seis"));
		// The modality still holds 120 after the refused "50,5", so the warning stopped the save.
		assertEquals(120.0, fachada.consultarModalidadePorNome("Balé").get(0).getValor());
	}

	@Test
	void valorNaoNumericoNosCadastrosEAvisado() throws Exception {
		fachada.inserirFestival(new Festival(null, "Primavera", "20/09/2026", "19:00", 300, "Teatro"));
		String valor = "Atenção, o campo Valor só aceita números, com ponto antes dos centavos";

		menu(principal, "Cadastrar Dança");
		JanelaCadastroDanca danca = esperar(JanelaCadastroDanca.class);
		// The name is filled first so the comma in the value is the only fault left.
		componentes(danca, JTextField.class).get(0).setText("Valsa");
		assertEquals(valor, mensagemAoConfirmar(danca, componentes(danca, JTextField.class).get(1), "45,5"));
		menu(principal, "Cadastrar Despesa");
		JanelaCadastrarDespesa despesa = esperar(JanelaCadastrarDespesa.class);
		componentes(despesa, JTextField.class).get(0).setText("Celpe");
		// Name and due date are filled, so the value in field 3 is what gets refused.
		componentes(despesa, JTextField.class).get(1).setText("10/01/2027");
		assertEquals(valor, mensagemAoConfirmar(despesa, componentes(despesa, JTextField.class).get(3), "12,50"));
		menu(principal, "Cadastrar Parceria");
		JanelaCadastroParceria escola = esperar(JanelaCadastroParceria.class);
		componentes(escola, JTextField.class).get(0).setText("Colégio Sol");
		assertEquals("Atenção, o campo Desconto só aceita números inteiros",
				mensagemAoConfirmar(escola, componentes(escola, JTextField.class).get(1), "1,5"));
		// None of the three forms stored anything, so the three reports add up to 0.
		assertEquals(0, fachada.gerarRelatorioDanca().size() + fachada.gerarRelatorioDespesa().size() + fachada.gerarRelatorioEscola().size());
	}

	@Test
	void turmaSemModalidadeComIdadeOuHorarioForaDoFormatoNaoECadastrada() throws Exception {
		menu(principal, "Cadastrar Turma");
		JanelaCadastroTurma vazia = esperar(JanelaCadastroTurma.class);
		componentes(vazia, JTextField.class).get(0).setText("Jazz Teen");
		// With no modality registered the form refuses at once, before the age in field 13 is
		// looked at.
		assertEquals("Selecione a modalidade correspondente",
				mensagemAoConfirmar(vazia, componentes(vazia, JTextField.class).get(13), "12"));

		fachada.inserirModalidade(new Modalidade("Jazz", 100));
		fachada.inserirProfessor(new Professor("111", "22", "Clara", 'F', "01/01/1990", "#####", "", "Professor", 0, 0, ""));
		menu(principal, "Cadastrar Turma");
		JanelaCadastroTurma janela = esperar(JanelaCadastroTurma.class);
		List<JTextField> caixas = componentes(janela, JTextField.class);
		caixas.get(0).setText("Jazz Teen");
		// With a modality and professor now registered, the word in the age field is the fault the
		// form reports.
		caixas.get(13).setText("doze");
		confirmar(janela);
		assertEquals("Atenção, o campo Faixa Etária só aceita números", fecharAviso());
		// The first day's checkbox is clicked on the Swing event thread through invokeAndWait, so
		// its listeners run before the times are typed.
		SwingUtilities.invokeAndWait(() -> componentes(janela, JCheckBox.class).get(0).doClick());
		// The one-digit hour is not HH:MM while the end time is; one bad time is enough for the
		// warning.
		caixas.get(1).setText("8:00");
		caixas.get(2).setText("09:00");
		assertEquals("Preencha os horários dos dias marcados no formato HH:MM", mensagemAoConfirmar(janela, caixas.get(13), "12"));
		// Neither attempt stored a class.
		assertEquals(0, fachada.gerarRelatorioTurma().size());
	}

	@Test
	void modalidadeAtualizada() throws Exception {
		fachada.inserirModalidade(new Modalidade("Jazz", 100));

		escolher("Atualizar Modalidade");
		JanelaCadastroModalidade janela = esperar(JanelaCadastroModalidade.class);
		// Values show with one decimal, so 100 is found as "100.0".
		campo(janela, "100.0").setText("130");
		confirmar(janela);
		assertEquals("Modalidade atualizada com sucesso", fecharAviso());
		assertEquals(130.0, fachada.consultarModalidadePorNome("Jazz").get(0).getValor());
	}

	@Test
	void festivalAtualizado() throws Exception {
		cadastrarDancaNoFestival();

		escolher("Atualizar Festival");
		JanelaCadastrarFestival janela = esperar(JanelaCadastrarFestival.class);
		// Only the place is changed; the check reads it back from the festival report.
		campo(janela, "Teatro").setText("Ginásio");
		confirmar(janela);
		assertEquals("Festival atualizado com sucesso", fecharAviso());
		assertEquals("Ginásio", fachada.gerarRelatorioFestival().get(0).getLocal());
	}

	@Test
	void dancaAtualizada() throws Exception {
		cadastrarDancaNoFestival();

		escolher("Atualizar Dança");
		JanelaCadastroDanca janela = esperar(JanelaCadastroDanca.class);
		campo(janela, "Valsa").setText("Tango");
		// The costume value is found as "45.0" and replaced with a whole number, which comes back
		// as 60.0.
		campo(janela, "45.0").setText("60");
		confirmar(janela);
		assertEquals("Dança atualizada com sucesso", fecharAviso());
		Danca danca = fachada.gerarRelatorioDanca().get(0);
		assertEquals("Tango 60.0", danca.getNome() + " " + danca.getValorRoupa());
	}

	@Test
	void alunosQuePagaramAMensalidadeDoMes() throws Exception {
		fachada.inserirAluno(aluno("Ana", "Maria", 'F', 10));
		fachada.inserirAluno(aluno("Bruno", "Joana", 'M', 10));
		// Paying the current month today makes the first student the only payer.
		fachada.pagarMensalidade(new SimpleDateFormat("MM/yyyy").format(new Date()),
				Integer.parseInt(fachada.consultarAlunoPorNome("Ana").get(0).getCodigoAluno()), BancoDeTeste.data(0, 0), 90.0);

		menu(principal, "Consultar Aluno");
		JanelaSelecaoConsulta selecao = esperar(JanelaSelecaoConsulta.class);
		// The buttons are found by their labels: the fee query, then the paid ones.
		clicar(selecao, "Mensalidade");
		clicar(selecao, "Ok");
		JanelaConsulta consulta = esperar(JanelaConsulta.class);
		clicar(consulta, "Pagas");
		clicar(consulta, "Ok");
		// The report window's content pane is the Tabela itself, with one row per payer and the
		// name in column 0.
		Tabela relatorio = (Tabela) esperar(JanelaRelatorio.class).getContentPane();
		assertEquals(1, relatorio.getModelo().getRowCount());
		assertEquals("Ana", relatorio.getModelo().getValueAt(0, 0));
	}

	@Test
	void alunoCadastradoSemEscolherTurma() throws Exception {
		menu(principal, "Cadastrar Aluno");
		JanelaCadastroAluno janela = esperar(JanelaCadastroAluno.class);
		componentes(janela, JTextField.class).get(0).setText("Ana");
		confirmar(janela);
		// Confirming with only a name fails on the empty birth date; once it is filled the student
		// is saved though no class was picked.
		assertEquals("Atenção, preencha a data de nascimento no formato dd/mm/aaaa", fecharAviso());
		campo(janela, "dd/mm/aaaa").setText("10/05/2016");
		confirmar(janela);
		assertEquals("Bailarino(a) cadastrado(a) com sucesso", fecharAviso());
		assertEquals(List.of("Ana"), fachada.gerarRelatorioAluno().stream().map(Aluno::getNome).toList());
	}

	@Test
	void alunoAtualizadoGuardaMatriculaEmailPlanoEMensalidade() throws Exception {
		Aluno ana = aluno("Ana", "Maria", 'F', 10);
		ana.setEmail("ana@x.com");
		ana.setPlanoSaude("Unimed");
		fachada.inserirAluno(ana);

		escolher("Atualizar Aluno");
		// Confirms without touching a field; the enrolment date, email, plan and the 90.0 fee set
		// by the helper must all survive.
		confirmar(esperar(JanelaAtualizarAluno.class));
		assertEquals("Bailarino(a) atualizado(a) com sucesso", fecharAviso());
		Aluno salvo = fachada.gerarRelatorioAluno().get(0);
		// The helper sets the enrolment date two months before today, so the expected text is
		// built the same way.
		assertEquals(BancoDeTeste.data(0, -2) + " ana@x.com Unimed 90.0",
				salvo.getDataMatricula() + " " + salvo.getEmail() + " " + salvo.getPlanoSaude() + " " + salvo.getMensalidade());
	}

	@Test
	void alunoAtualizadoComTurmaConfirmadaPagaOValorDaModalidade() throws Exception {
		cadastrarTurmaDeBale(1);
		fachada.inserirAluno(aluno("Ana", "Maria", 'F', 8));

		escolher("Atualizar Aluno");
		JanelaAtualizacaoSelecaoTurma selecao = esperar(JanelaAtualizacaoSelecaoTurma.class);
		// Ticking column 0 of row 0 in the class table chooses the only class; confirming it then
		// opens the student form.
		componentes(selecao, JTable.class).get(0).setValueAt(true, 0, 0);
		confirmar(selecao);
		confirmar(esperar(JanelaAtualizarAluno.class));
		assertEquals("Bailarino(a) atualizado(a) com sucesso", fecharAviso());
		Aluno salvo = fachada.gerarRelatorioAluno().get(0);
		// The fee becomes the modality's 120 in place of the helper's 90.0.
		assertEquals(120.0, salvo.getMensalidade());
		assertEquals(List.of("Balé Infantil"), fachada.consultarTurmaPorAluno(Integer.parseInt(salvo.getCodigoAluno())).stream()
				.map(Turma::getNome).toList());
	}

	@Test
	void escolaAtualizadaDuasVezesGuardaResponsavelEEndereco() throws Exception {
		fachada.inserirEscolaParceira(new EscolaParceira(null, "Colégio Sol", "3333", "Dona Rosa", "Rua B#2####"));

		// Two rounds, so a second update that starts from the first one's result must still keep
		// responsible and address; field 1 is the discount.
		for (int vez = 0; vez < 2; vez++) {
			escolher("Atualizar Parceria");
			JanelaAtualizarEscola janela = esperar(JanelaAtualizarEscola.class);
			componentes(janela, JTextField.class).get(1).setText("0");
			confirmar(janela);
			assertEquals("Escola Parceira atualizada com sucesso", fecharAviso());
		}
		EscolaParceira escola = fachada.gerarRelatorioEscola().get(0);
		assertEquals("Dona Rosa Rua B#2####", escola.getResponsavel() + " " + escola.getEndereco());
	}

	/** The class Balé Infantil (6 to 10, Balé at 120) of professor Clara, on Monday 08:05 to 09:00. */
	private String cadastrarTurmaDeBale(int sala) throws Exception {
		fachada.inserirModalidade(new Modalidade("Balé", 120));
		fachada.inserirProfessor(new Professor("111", "22", "Clara", 'F', "01/01/1990", "#####", "", "Professor", 0, 0, ""));
		fachada.inserirTurma(new Turma("null", "Balé", "111", "Balé Infantil", 6, 10, sala));
		String codigo = fachada.gerarRelatorioTurma().get(0).getCodigoTurma();
		fachada.inserirDias(new Dias("Segunda", Integer.parseInt(codigo), 8, 5, 9, 0));
		return codigo;
	}

	@Test
	void turmaDaManhaAtualizadaGuardaSeusDiasESuaSala() throws Exception {
		String codigo = cadastrarTurmaDeBale(2);

		escolher("Atualizar Turma");
		JanelaAtualizarTurma janela = esperar(JanelaAtualizarTurma.class);
		// Only looks the field up, which needs the start time shown zero-padded as 08:05; nothing
		// is typed.
		campo(janela, "08:05");
		confirmar(janela);
		assertEquals("Turma atualizada com sucesso", fecharAviso());
		Dias dia = fachada.consultarDiasPorCodigoTurma(codigo).get(0);
		// Times are stored as integers, so 08:05 and 09:00 come back as 8:5 and 9:0.
		assertEquals("Segunda 8:5 9:0", dia.getDia() + " " + dia.getHoraInicio() + ":" + dia.getMinutoInicio() + " "
				+ dia.getHoraFinal() + ":" + dia.getMinutoFinal());
		assertEquals(2, fachada.gerarRelatorioTurma().get(0).getSala());
	}

	@Test
	void turmaSemDiasGuardaProfessorEModalidadeEComHorarioForaDoFormatoGuardaOsDias() throws Exception {
		cadastrarTurmaDeBale(1);
		fachada.inserirModalidade(new Modalidade("Jazz", 100));
		fachada.inserirProfessor(new Professor("444", "55", "Zélia", 'F', "", "#####", "", "Professor", 0, 0, ""));
		fachada.inserirTurma(new Turma("null", "Jazz", "444", "Jazz Teen", 12, 16, 1));

		// Row 1 is the Jazz class, inserted second and given no days; its update must keep its
		// modality and professor.
		escolher("Atualizar Turma", 1);
		confirmar(esperar(JanelaAtualizarTurma.class));
		assertEquals("Turma atualizada com sucesso", fecharAviso());
		Turma jazz = fachada.consultarTurmaPorNome("Jazz Teen").get(0);
		assertEquals("Jazz 444", jazz.getNomeModalidade() + " " + jazz.getCpfProfessor());

		escolher("Atualizar Turma", 0);
		JanelaAtualizarTurma janela = esperar(JanelaAtualizarTurma.class);
		// "8:05" is not HH:MM, so the form refuses and the Balé class keeps its single day.
		assertEquals("Preencha os horários dos dias marcados no formato HH:MM", mensagemAoConfirmar(janela, campo(janela, "08:05"), "8:05"));
		assertEquals(1, fachada.consultarDiasPorCodigoTurma(fachada.consultarTurmaPorNome("Balé Infantil").get(0).getCodigoTurma()).size());
	}

	@Test
	void atendenteAtualizadoGuardaEmailSenhaECpf() throws Exception {
		fachada.inserirAtendente(new Atendente("222", "33", "Beatriz", 'F', "02/02/1995", "#####", "beatriz@escola.com", "Atendente", 1500f,
				"bia", "s3nha", ""));

		escolher("Atualizar Funcionario");
		JanelaAtualizarAtendente janela = esperar(JanelaAtualizarAtendente.class);
		// The CPF is shown but cannot be edited.
		assertFalse(campo(janela, "222").isEditable());
		campo(janela, "1500.0").setText("1600");
		confirmar(janela);
		assertEquals("Funcionário atualizado com sucesso", fecharAviso());
		Funcionario salvo = fachada.consultarFuncionarioPorCPF("222").get(0);
		assertEquals("beatriz@escola.com 1600.0", salvo.getEmail() + " " + salvo.getSalario());
		// The password typed at insert still validates after the update, so an update that leaves
		// it alone keeps the login usable.
		assertEquals(1, new RepositorioFuncionario().validarLogin("bia", "s3nha"));
	}

	@Test
	void festivalEDancaConsultadosMostramSeusBailarinos() throws Exception {
		cadastrarDancaNoFestival();
		fachada.inserirDanca(new Danca(null, "Tango", Integer.parseInt(fachada.gerarRelatorioFestival().get(0).getCod_Festival()), 50.0));
		fachada.inserirAluno(aluno("Ana", "Maria", 'F', 10));
		fachada.inserirAluno(aluno("Bruno", "Joana", 'M', 10));
		Vector<Integer> dancas = new Vector<Integer>();
		for (Danca danca : fachada.gerarRelatorioDanca())
			dancas.add(Integer.parseInt(danca.getCod_danca()));
		// The first student joins both dances of the festival; each consult below should show her
		// once, in a single row.
		fachada.inserirParticipa(Integer.parseInt(fachada.consultarAlunoPorNome("Ana").get(0).getCodigoAluno()), dancas);

		for (String item : List.of("Consultar Festival", "Consultar Dança")) {
			menu(principal, item);
			// Both menu items open a JanelaConsulta that is confirmed without any other choice,
			// then a report.
			clicar(esperar(JanelaConsulta.class), "Ok");
			JanelaRelatorio janela = esperar(JanelaRelatorio.class);
			ModeloTabela relatorio = ((Tabela) janela.getContentPane()).getModelo();
			assertEquals(List.of("Ana"), List.of(relatorio.getValueAt(0, 0)));
			assertEquals(1, relatorio.getRowCount());
			janela.dispose();
		}
	}

	@Test
	void bailarinosEscolhidosAoCadastrarADanca() throws Exception {
		fachada.inserirFestival(new Festival(null, "Primavera", "20/09/2026", "19:00", 300, "Teatro"));
		int festival = Integer.parseInt(fachada.gerarRelatorioFestival().get(0).getCod_Festival());
		fachada.inserirAluno(aluno("Ana", "Maria", 'F', 10));
		fachada.inserirAluno(aluno("Bruno", "Joana", 'M', 10));

		menu(principal, "Cadastrar Dança");
		JanelaCadastroDanca janela = esperar(JanelaCadastroDanca.class);
		componentes(janela, JTextField.class).get(0).setText("Valsa");
		componentes(janela, JTextField.class).get(1).setText("45");
		confirmar(janela);
		assertEquals("Dança cadastrada com sucesso", fecharAviso());
		// Once the dance is saved the dancer selection opens; ticking column 0 of row 1 chooses
		// the second student.
		JanelaSelecaoBailarinos selecao = esperar(JanelaSelecaoBailarinos.class);
		componentes(selecao, JTable.class).get(0).setValueAt(true, 1, 0);
		confirmar(selecao);
		assertEquals("Bailarinos cadastrados com sucesso", fecharAviso());
		String danca = fachada.gerarRelatorioDanca().get(0).getCod_danca();
		// Only the ticked student is linked to the new dance under its festival.
		assertEquals(List.of("Bruno"), fachada.consultarAlunoPorDanca(danca, festival).stream().map(Aluno::getNome).toList());
	}
}

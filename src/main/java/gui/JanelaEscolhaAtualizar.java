package gui;

import basicas.Aluno;
import basicas.Atendente;
import basicas.Funcionario;
import basicas.Professor;

import java.awt.event.MouseEvent;
import java.sql.SQLException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import util.ManipulacaoData;

/**
 * Selection window of the "Atualizar" menus, of "Pagar Mensalidade" and of the classes of a
 * student. It is the JanelaRemocao list; confirming a row opens what the caption asks for. Row i
 * is element i of the list the main window filled just before.
 */
@SuppressWarnings("serial")
public class JanelaEscolhaAtualizar extends JanelaRemocao {

	/** The window that opened this one: the JanelaConsulta of "Escolha o aluno:", else null. */
	private JFrame dona;

	public JanelaEscolhaAtualizar(JFrame dona, JanelaPrincipal janela, String legenda, String[][] linhas) {
		super(janela, legenda, linhas);
		this.dona = dona;
		setTitle("Selecionar");
	}

	/**
	 * Cancel, and confirm with no row selected, behave as in JanelaRemocao.
	 */
	@Override
	public void mouseClicked(MouseEvent evento) {
		// The row is read before dispose, and the index points into the list the main window
		// filled for this caption.
		int linha = tabela.getArquivoSelecionado();
		if (evento.getComponent() != botaoOk || linha == -1) {
			super.mouseClicked(evento);
			return;
		}
		dispose();
		// Captions are matched ignoring case, so they must keep the wording the main window
		// passes. An unmatched caption only closes this window. For "Escolha o aluno:", dona must
		// be a JanelaConsulta, and the student passed on is column index 2 of the chosen row.
		if (legenda.equalsIgnoreCase("Selecione o aluno a ser atualizado")) {
			new JanelaAtualizarAluno(janela, janela.getListaAlunosAtualizar().get(linha));
		} else if (legenda.equalsIgnoreCase("Selecione a escola parceira a ser atualizada")) {
			new JanelaAtualizarEscola(janela, janela.getListaEscolasAtualizar().get(linha));
		} else if (legenda.equalsIgnoreCase("Selecione o funcionario a ser atualizado")) {
			Funcionario funcionario = janela.getListaFuncionariosAtualizar().get(linha);
			// Atendente is tested before Professor, and any other runtime class opens the general
			// staff form.
			if (funcionario instanceof Atendente) {
				new JanelaAtualizarAtendente(janela, (Atendente) funcionario);
			} else if (funcionario instanceof Professor) {
				// Professors are edited in the registration window, in update mode.
				new JanelaCadastroProfessor(janela, (Professor) funcionario);
			} else {
				new JanelaCadastroFuncionario(janela, funcionario);
			}
		} else if (legenda.equalsIgnoreCase("Selecione a despesa a ser atualizada")) {
			new JanelaAtualizarDespesa(janela, janela.getListaDespesasAtualizar().get(linha));
		} else if (legenda.equalsIgnoreCase("Selecione a turma a ser atualizada")) {
			new JanelaAtualizarTurma(janela, janela.getListaTurmaAtualizar().get(linha));
		} else if (legenda.equalsIgnoreCase("Selecione a modalidade a ser atualizada")) {
			new JanelaCadastroModalidade(janela, janela.getListaModalidadeAtualizar().get(linha));
		} else if (legenda.equalsIgnoreCase("Selecione o festival a ser atualizado")) {
			new JanelaCadastrarFestival(janela, janela.getListaFestivalAtualizar().get(linha));
		} else if (legenda.equalsIgnoreCase("Selecione a dança a ser atualizada")) {
			new JanelaCadastroDanca(janela, janela.getListaDancaAtualizar().get(linha));
		} else if (legenda.equalsIgnoreCase("Selecione o aluno:")) {
			// Uses the same student list as the update caption.
			pagarMensalidade(janela.getListaAlunosAtualizar().get(linha));
		} else if (legenda.equalsIgnoreCase("Escolha o aluno:")) {
			((JanelaConsulta) dona).mostrarJanelaRelatorioTurma(janela.getFachada().consultarTurmaPorAluno(nomes[linha][2]));
		}
	}

	/**
	 * Pays the student's next fee due, today, at the student's monthly value.
	 */
	private void pagarMensalidade(Aluno aluno) {
		// The student code is text and must parse as a whole number.
		int codigo = Integer.parseInt(aluno.getCodigoAluno());
		try {
			String mes = janela.getFachada().consultarProximaMensalidade(aluno, codigo);
			// Must run before getData, so the payment carries today's date.
			ManipulacaoData.pegarDataAtual();
			janela.getFachada().pagarMensalidade(mes, codigo, ManipulacaoData.getData(), aluno.getMensalidade());
			new JanelaAviso("Mensalidade de " + mes + " paga com sucesso", JOptionPane.INFORMATION_MESSAGE);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}

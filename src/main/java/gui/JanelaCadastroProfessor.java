package gui;

import Excecao.ProfessoreExistenteException;

import basicas.Funcionario;
import basicas.Professor;

import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

/**
 * Registration window for a Professor: the JanelaCadastroFuncionario form plus the hour rate, with
 * the function fixed as "Professor", which is how the readers tell professors apart.
 */
@SuppressWarnings("serial")
public class JanelaCadastroProfessor extends JanelaCadastroFuncionario {

	public JanelaCadastroProfessor(JanelaPrincipal janela) {
		super(janela);
	}

	/**
	 * The same form filled with a professor's record, saving through the update.
	 */
	public JanelaCadastroProfessor(JanelaPrincipal janela, Professor professor) {
		// Update mode: funcionarioAtualizado is non-null, so mouseClicked saves through
		// atualizarProfessor.
		super(janela, professor);
	}

	@Override
	public void passarInformacao(Funcionario funcionario) {
		super.passarInformacao(funcionario);
		// The cast needs a Professor. A plain Funcionario here throws ClassCastException. A rate
		// of 45.5f is shown as "45.5".
		caixaTextoHoraAula.setText(String.valueOf(((Professor) funcionario).getHora_aula()));
	}

	/**
	 * The rate is added before the rest of the form, so the background added last stays behind it.
	 */
	@Override
	public void criarJanela() {
		setLayout(null);
		// Added before the rest of the form, so the background added last stays behind it.
		horaAula = criarLabel("Hora-aula:*", 440, 130);
		caixaTextoHoraAula = criarCaixaTexto(60, 20, 515, 130);
		super.criarJanela();
		setTitle("Cadastrar Professor");
		caixaTextoFuncao.setText("Professor");
		caixaTextoFuncao.setEditable(false);
	}

	@Override
	public boolean checarCampos() {
		return super.checarCampos() && !caixaTextoHoraAula.getText().equals("");
	}

	@Override
	public Professor getInformacoes() {
		Funcionario f = super.getInformacoes();
		return new Professor(f.getCpf(), f.getRg(), f.getNome(), f.getSexo(), f.getNascimento(), f.getEndereco(),
				f.getEmail(), f.getFuncao(), f.getSalario(), Float.parseFloat(caixaTextoHoraAula.getText()),
				f.getTelefone());
	}

	@Override
	public void mouseClicked(MouseEvent evento) {
		// One try covers both paths, so a bad salary or rate gives the same warning on update and
		// on registration.
		try {
			if (evento.getComponent() == botaoOk && checarCampos() && funcionarioAtualizado != null) {
				janelaPrincipal.getFachada().atualizarProfessor(getInformacoes());
				new JanelaAviso("Professor(a) atualizado(a) com sucesso", JOptionPane.INFORMATION_MESSAGE);
				dispose();
			} else if (evento.getComponent() == botaoOk && checarCampos()) {
				try {
					janelaPrincipal.getFachada().inserirProfessor(getInformacoes());
					new JanelaAviso("Professor(a) cadastrado(a) com sucesso", JOptionPane.INFORMATION_MESSAGE);
					dispose();
				} catch (ProfessoreExistenteException e) {
					new JanelaAviso("Professor(a) já existe", JOptionPane.INFORMATION_MESSAGE);
				}
			} else {
				super.mouseClicked(evento);
			}
		} catch (NumberFormatException e) {
			new JanelaAviso("Atenção, os campos Salário e Hora-aula só aceitam números", JOptionPane.INFORMATION_MESSAGE);
		}
	}

}

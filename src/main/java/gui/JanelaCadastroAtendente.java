package gui;

import Excecao.AtendenteExistenteException;

import basicas.Atendente;
import basicas.Funcionario;

import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Registration window for an Atendente: the JanelaCadastroFuncionario form plus login, password
 * and its confirmation, with the function fixed as "Atendente". A new attendant has no permission
 * to manage staff.
 */
@SuppressWarnings("serial")
public class JanelaCadastroAtendente extends JanelaCadastroFuncionario {

	private JTextField caixaTextoLogin;

	private JTextField caixaTextoSenha;

	private JTextField caixaTextoConfirmarSenha;

	public JanelaCadastroAtendente(JanelaPrincipal janela) {
		// Keep these fields without initializers. If criarJanela runs from the parent constructor,
		// an initializer would run after it and replace the text fields.
		super(janela);
	}

	/**
	 * The login fields are added before the rest of the form, so the background added last stays
	 * behind them.
	 */
	@Override
	public void criarJanela() {
		// The absolute positions below need no layout manager, and these fields are added before
		// the parent's own setup runs.
		setLayout(null);
		criarLabel("Login:*", 440, 130);
		caixaTextoLogin = criarCaixaTexto(85, 20, 490, 130);
		criarLabel("Senha:*", 30, 155);
		caixaTextoSenha = criarCaixaTexto(100, 20, 80, 155);
		criarLabel("Confirme a senha:*", 190, 155);
		caixaTextoConfirmarSenha = criarCaixaTexto(100, 20, 310, 155);
		super.criarJanela();
		setTitle("Cadastrar Atendente");
		caixaTextoFuncao.setText("Atendente");
		// The function can't be edited, so every attendant saved here has "Atendente".
		caixaTextoFuncao.setEditable(false);
	}

	/**
	 * The same limits as JanelaAtualizarAtendente, which has to show the login and password again.
	 */
	@Override
	public void limitarTexto() {
		super.limitarTexto();
		caixaTextoLogin.setDocument(new MeuDocument(6));
		caixaTextoSenha.setDocument(new MeuDocument(8));
	}

	@Override
	public boolean checarCampos() {
		// Only checks that the fields are non-empty. mouseClicked compares the password with its
		// confirmation.
		return super.checarCampos() && !caixaTextoLogin.getText().equals("") && !caixaTextoSenha.getText().equals("")
				&& !caixaTextoConfirmarSenha.getText().equals("");
	}

	@Override
	public Atendente getInformacoes() {
		Funcionario f = super.getInformacoes();
		return new Atendente(f.getCpf(), f.getRg(), f.getNome(), f.getSexo(), f.getNascimento(), f.getEndereco(),
				f.getEmail(), f.getFuncao(), f.getSalario(), caixaTextoLogin.getText(), caixaTextoSenha.getText(),
				f.getTelefone());
	}

	@Override
	public void mouseClicked(MouseEvent evento) {
		if (evento.getComponent() == botaoOk && checarCampos()) {
			// A mismatch stops before anything is saved and leaves the form open to correct.
			if (!caixaTextoSenha.getText().equals(caixaTextoConfirmarSenha.getText())) {
				new JanelaAviso("Confira a sua senha", JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			try {
				janelaPrincipal.getFachada().inserirAtendente(getInformacoes());
				new JanelaAviso("Atendente cadastrado(a) com sucesso", JOptionPane.INFORMATION_MESSAGE);
				dispose();
			} catch (AtendenteExistenteException e) {
				new JanelaAviso("Atendente já existe", JOptionPane.INFORMATION_MESSAGE);
			} catch (NumberFormatException e) {
				// Comes from parsing the salary in the parent's getInformacoes.
				new JanelaAviso("Atenção, o campo Salário só aceita números", JOptionPane.INFORMATION_MESSAGE);
			}
		} else {
			// Other clicks, and OK with a required field empty, are handled by
			// JanelaCadastroFuncionario.
			super.mouseClicked(evento);
		}
	}

}

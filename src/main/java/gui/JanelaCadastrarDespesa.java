package gui;

import Excecao.DespesaExistenteException;

import basicas.Despesa;

import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

/**
 * Registration window for an expense: the JanelaAtualizarDespesa form, started empty, saving a new
 * expense in the name of the attendant logged in. An empty payment date is stored as "", unpaid.
 */
@SuppressWarnings("serial")
public class JanelaCadastrarDespesa extends JanelaAtualizarDespesa {

	public JanelaCadastrarDespesa(JanelaPrincipal janela) {
		// Starts the shared form with no code, a zero value and empty texts.
		super(janela, new Despesa(null, "", "", "", 0, ""));
		setTitle("Cadastrar Despesa");
		cadastrar.setText("Cadastrar");
	}

	@Override
	public void mouseClicked(MouseEvent evento) {
		// This handles only OK with every required field filled. Any other click, including OK
		// with a field missing, goes to JanelaAtualizarDespesa.
		if (evento.getComponent() == botaoOk && checarCampos()) {
			try {
				Despesa despesa = getInformacoes();
				// Takes the first attendant the login lookup returns. An empty result makes get(0)
				// throw IndexOutOfBoundsException.
				despesa.setCpf_atendente(janela.getFachada().consultarAtendentePorLogin(janela.getLogin()).get(0).getCpf());
				janela.getFachada().inserirDespesa(despesa);
				new JanelaAviso("Despesa cadastrada com sucesso", JOptionPane.INFORMATION_MESSAGE);
				dispose();
			} catch (DespesaExistenteException e) {
				new JanelaAviso("Despesa já cadastrada", JOptionPane.INFORMATION_MESSAGE);
			} catch (NumberFormatException e) {
				new JanelaAviso("Atenção, o campo Valor só aceita números, com ponto antes dos centavos", JOptionPane.INFORMATION_MESSAGE);
			}
		} else {
			super.mouseClicked(evento);
		}
	}

}

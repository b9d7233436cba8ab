/*
 * Reuses the school update form, started with a blank school, and inserts the school instead of
 * updating it. A duplicate school or a non-integer discount is reported in a warning and leaves
 * the form open. Every other click goes to the parent form.
 */
package gui;

import Excecao.EscolaExistenteException;

import basicas.EscolaParceira;

import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

/**
 * Registration window for a partner school: the JanelaAtualizarEscola form, started empty, saving a
 * new school.
 */
@SuppressWarnings("serial")
public class JanelaCadastroParceria extends JanelaAtualizarEscola {

	public JanelaCadastroParceria(JanelaPrincipal janela) {
		// The starting school has no code, so the record being saved is a new one.
		super(janela, new EscolaParceira(null, "", "", "", "#####"));
	}

	@Override
	public void mouseClicked(MouseEvent evento) {
		// Inserts only when checarCampos passes. An OK with missing fields is handed to
		// JanelaAtualizarEscola like any other click.
		if (evento.getComponent() == botaoOk && checarCampos()) {
			try {
				janelaPrincipal.getFachada().inserirEscolaParceira(getInformacao());
				new JanelaAviso("Escola Parceira cadastrada com sucesso", JOptionPane.INFORMATION_MESSAGE);
				dispose();
			} catch (EscolaExistenteException e) {
				new JanelaAviso("Escola Parceira já cadastrada", JOptionPane.INFORMATION_MESSAGE);
			} catch (NumberFormatException e) {
				new JanelaAviso("Atenção, o campo Desconto só aceita números inteiros", JOptionPane.INFORMATION_MESSAGE);
			}
		} else {
			super.mouseClicked(evento);
		}
	}

}

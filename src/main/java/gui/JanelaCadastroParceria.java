package gui;

import Excecao.EscolaExistenteException;

import basicas.EscolaParceira;

import java.awt.event.MouseEvent;

/**
 * Registration window for a partner school: the JanelaAtualizarEscola form, started empty, saving a
 * new school.
 */
@SuppressWarnings("serial")
public class JanelaCadastroParceria extends JanelaAtualizarEscola {

	public JanelaCadastroParceria(JanelaPrincipal janela) {
		super(janela, new EscolaParceira(null, "", "", "", "#####"));
	}

	@Override
	public void mouseClicked(MouseEvent evento) {
		if (evento.getComponent() == botaoOk && checarCampos()) {
			try {
				janelaPrincipal.getFachada().inserirEscolaParceira(getInformacao());
				new JanelaAviso("Escola Parceira cadastrada com sucesso", 1);
				dispose();
			} catch (EscolaExistenteException e) {
				new JanelaAviso("Escola Parceira já cadastrada", 1);
			} catch (NumberFormatException e) {
				new JanelaAviso("Atenção, o campo Desconto só aceita números inteiros", 1);
			}
		} else {
			super.mouseClicked(evento);
		}
	}

}

package gui;

import Excecao.DancaExistenteException;

import basicas.Danca;
import basicas.Festival;
import basicas.Modalidade;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/**
 * Registration window for a Danca: the JanelaCadastroModalidade form (name and value, here the
 * value of the costume) plus the festival, chosen from the registered ones.
 */
@SuppressWarnings("serial")
public class JanelaCadastroDanca extends JanelaCadastroModalidade {

	/** The festivals in the order of festivalBox's items. */
	private Vector<Festival> festivais;

	private JComboBox<String> festivalBox;

	/** The dance being updated; null when a new one is registered. */
	private Danca dancaAtualizada;

	public JanelaCadastroDanca(JanelaPrincipal janela) {
		super(janela);
	}

	/**
	 * The same form filled with a dance, saving its name and value through the update; its festival
	 * is shown and stays.
	 */
	public JanelaCadastroDanca(JanelaPrincipal janela, Danca danca) {
		// The dance's name and costume value fill the inherited name and value fields.
		super(janela, new Modalidade(danca.getNome(), danca.getValorRoupa()));
		dancaAtualizada = danca;
		setTitle("Atualizar Dança");
		caixaTextoNome.setEditable(true);
		// Festival codes are compared as text: an int code 7 becomes "7". With no match, the box
		// keeps its first item, but the update still saves the dance's own festival code.
		for (int i = 0; i < festivais.size(); i++)
			if (festivais.get(i).getCod_Festival().equals(String.valueOf(danca.getCodigoFestival())))
				festivalBox.setSelectedIndex(i);
		// Disabled because the update always keeps dancaAtualizada's festival.
		festivalBox.setEnabled(false);
	}

	/**
	 * The festival box is added before the rest of the form, so the background added last stays
	 * behind it.
	 */
	@Override
	public void criarJanela() {
		setLayout(null);
		festivais = janelaPrincipal.getFachada().gerarRelatorioFestival();
		festivalBox = new JComboBox<String>();
		// Box items and festivais are filled in the same order, so box index i is
		// festivais.get(i), even when two festivals share a name.
		for (Festival festival : festivais)
			festivalBox.addItem(festival.getNome());
		criarLabel("Festival:*", 150, 60).setSize(55, 20);
		add(festivalBox);
		festivalBox.setSize(120, 20);
		festivalBox.setLocation(205, 60);
		super.criarJanela();
		setTitle("Cadastrar Dança");
		valor.setText("Roupa (R$):*");
	}

	@Override
	public boolean checarCampos() {
		// -1 when no festival is registered. OK then goes to the parent handler and nothing is
		// saved.
		return super.checarCampos() && festivalBox.getSelectedIndex() != -1;
	}

	@Override
	public void mouseClicked(MouseEvent evento) {
		if (evento.getComponent() == botaoOk && checarCampos()) {
			Modalidade campos;
			try {
				// The value is parsed before anything is built, so a bad number saves nothing.
				campos = getInformacao();
			} catch (NumberFormatException e) {
				new JanelaAviso("Atenção, o campo Valor só aceita números, com ponto antes dos centavos", JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			Festival festival = festivais.get(festivalBox.getSelectedIndex());
			if (dancaAtualizada != null) {
				janelaPrincipal.getFachada().atualizarDanca(
						new Danca(dancaAtualizada.getCod_danca(), campos.getNome(), dancaAtualizada.getCodigoFestival(), campos.getValor()));
				new JanelaAviso("Dança atualizada com sucesso", JOptionPane.INFORMATION_MESSAGE);
				dispose();
				return;
			}
			try {
				janelaPrincipal.getFachada().inserirDanca(
						new Danca(null, campos.getNome(), Integer.parseInt(festival.getCod_Festival()), campos.getValor()));
				new JanelaAviso("Dança cadastrada com sucesso", JOptionPane.INFORMATION_MESSAGE);
				dispose();
				// The dance just saved has the largest code; its dancers are chosen next.
				int codigo = 0;
				// Codes must parse as whole numbers. With codes 3, 9 and 12 this picks 12, and
				// with no dances it stays 0.
				for (Danca danca : janelaPrincipal.getFachada().gerarRelatorioDanca())
					codigo = Math.max(codigo, Integer.parseInt(danca.getCod_danca()));
				new JanelaSelecaoBailarinos(janelaPrincipal, String.valueOf(codigo));
			} catch (DancaExistenteException e) {
				new JanelaAviso("Dança já cadastrada", JOptionPane.INFORMATION_MESSAGE);
			}
		} else {
			super.mouseClicked(evento);
		}
	}

}

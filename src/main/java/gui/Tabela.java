package gui;

import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Panel holding a JTable on a ModeloTabela, in a scroll pane at the given bounds. The model is built
 * at once from the rows given, and the table is never sorted, so row i of the table is row i of the
 * caller's list.
 */
@SuppressWarnings("serial")
public class Tabela extends JPanel {

	private ModeloTabela modelo;

	private JTable tabela;

	public Tabela(String nome, int x, int y, int largura, int altura, int tipo, String[][] linhas,
			Vector<Integer> indices) {
		modelo = new ModeloTabela(nome, tipo, linhas, indices);
		tabela = new JTable(modelo);
		JScrollPane rolagem = new JScrollPane(tabela);
		rolagem.setSize(largura, altura);
		rolagem.setLocation(x, y);
		// With no layout manager the panel keeps the size and place given to the scroll pane; a
		// layout manager would override them.
		setLayout(null);
		add(rolagem);
	}

	/**
	 * The selected row, or -1 when none is selected.
	 */
	public int getArquivoSelecionado() {
		return tabela.getSelectedRow();
	}

	public ModeloTabela getModelo() {
		return modelo;
	}

}

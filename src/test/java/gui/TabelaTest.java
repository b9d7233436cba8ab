/*
 * Tests the row-selection panel built from a grid of strings. They check which row it reports as
 * selected, that it paints with a null cell, and what rows the update model shows.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

class TabelaTest {

	/**
	 * Reaches the JTable as the viewport view of the scroll pane that is the panel's first child,
	 * so it depends on that layout.
	 */
	private static JTable tabelaDe(Tabela tabela) {
		return (JTable) ((JScrollPane) tabela.getComponent(0)).getViewport().getView();
	}

	@Test
	void linhaSelecionadaEALinhaDaListaOuMenosUm() {
		String[][] turmas = { { "Jazz", "Quarta 9:0 as 10:0", "7" }, { "Balé", "Segunda 8:30 as 9:45", "3" } };
		Tabela tabela = new Tabela("Selecione a turma a ser removida", 30, 60, 560, 235, 1, turmas, null);

		// No row starts selected, so -1. After row 1 is selected the index is 1, the same row as
		// in the turmas grid.
		assertEquals(-1, tabela.getArquivoSelecionado());
		tabelaDe(tabela).setRowSelectionInterval(1, 1);
		assertEquals(1, tabela.getArquivoSelecionado());
		assertEquals("Balé", tabela.getModelo().getValueAt(1, 0));
	}

	@Test
	void celulaNulaNaPrimeiraLinhaNaoImpedeAPintura() {
		// Column 1 of the first row is null, and painting must not throw on it.
		String[][] turmas = { { "Balé", null, "3" }, { "Jazz", "Quarta 9:0 as 10:0", "7" } };
		JTable tabela = tabelaDe(new Tabela("Selecione a turma a ser removida", 30, 60, 560, 235, 1, turmas, null));

		// Gives the table a real size so that paint lays out and draws the rows.
		tabela.setSize(560, 100);
		tabela.paint(new BufferedImage(560, 100, BufferedImage.TYPE_INT_RGB).getGraphics());
		assertEquals(Object.class, tabela.getColumnClass(1));
	}

	@Test
	void modeloDeAtualizacaoMostraAsLinhasDeQualquerLegenda() {
		String[][] turmas = { { "Jazz", "Quarta 9:0 as 10:0", "7" } };
		TabelaAtualizar modelo = new TabelaAtualizar("Selecione a turma a ser atualizada", 1, turmas);

		assertEquals(1, modelo.getRowCount());
		assertEquals("Quarta 9:0 as 10:0", modelo.getValueAt(0, 1));
	}
}

package gui;

import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * Read-only report: one row of conteudo per record, in the columns of ModeloTabela's tipo (4 alunos,
 * 5 turmas, 6 funcionários, 7 modalidades, 8 despesas, 9 escolas). An empty conteudo shows an
 * empty table.
 */
@SuppressWarnings("serial")
public class JanelaRelatorio extends JFrame {

	public JanelaRelatorio(JanelaPrincipal janela, String[][] conteudo, int tipo) {
		setTitle("Relatório");
		setSize(960, 420);
		setResizable(false);
		Dimension dim = getToolkit().getScreenSize();
		// Centres the 960 by 420 window: on a 1920 by 1080 screen its corner goes at (480, 330).
		setLocation((int) (dim.getWidth() - getWidth()) / 2, (int) (dim.getHeight() - getHeight()) / 2);

		Tabela tabela = new Tabela("", 30, 30, 890, 320, tipo, conteudo, null);
		tabela.setOpaque(true);
		setContentPane(tabela);
		setVisible(true);
	}

}

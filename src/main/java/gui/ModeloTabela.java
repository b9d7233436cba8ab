/*
 * Builds a Swing table model from a String[][] of row texts, choosing fixed column headers and a
 * row layout from an integer kind given to the constructor. Kinds 2, 3 and 10 put a Boolean in
 * column 0, and that column is the only editable one, so those tables work as checklists. Every
 * other kind is read-only text copied entry for entry from the input rows. After construction the
 * model serves JTable through the AbstractTableModel methods, and setValueAt writes into the same
 * data array that getData hands out.
 */
package gui;

import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.table.AbstractTableModel;

public class ModeloTabela extends AbstractTableModel{

	/**
	 * Header texts; their count is the column count reported to the table, whatever the width of
	 * the data rows.
	 */
	private String[] columnNames;
	/**
	 * Row-major cell values, one row per input row, read and written in place by the table.
	 */
	private Object[][]data;
	private JCheckBox[]check;
	/**
	 * Input rows as given; each row needs at least as many entries as the chosen kind copies, for
	 * example 9 for kind 4 or 10 for kind 6, or the copy loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String[][]nomes;
	/**
	 * Kept after construction because isCellEditable decides editability from it.
	 */
	private int tipoModelo;


	/**
	 * The nome text picks the second column header when tipoModelo is 1, and indices is read only
	 * when tipoModelo is 10. With any tipoModelo outside 1 to 11, columnNames and data stay
	 * null.
	 */
	public ModeloTabela(String nome, int tipoModelo, String[][] textos, Vector<Integer> indices){

		this.nomes = textos;
		this.tipoModelo = tipoModelo;
		// Kind 1 is a two-column chooser. Column 0 is always Nome, and the second header comes
		// from matching nome against fixed prompt texts, ignoring case; for example "Selecione a
		// despesa a ser removida" gives Valor. Each branch copies the first two entries of every
		// input row.
		if (tipoModelo == 1){
			columnNames = new String[2];
			columnNames[0] = "Nome";
			if (nome.equalsIgnoreCase("Selecione o funcionário a ser removido") || nome.equalsIgnoreCase("Selecione o funcionario a ser atualizado")){
				columnNames[1] = "Função";
				final int tamanho = nomes.length;
				data = new Object[tamanho][3];
				for(int i = 0; i < tamanho; i++){
					data[i][0] = nomes[i][0];
					data[i][1] = nomes[i][1];
				}
			}else if (nome.equalsIgnoreCase("Selecione o aluno a ser removido") || nome.equalsIgnoreCase("Selecione o aluno a ser atualizado")|| nome.equalsIgnoreCase("Selecione o aluno:")|| nome.equalsIgnoreCase("Escolha o aluno:") ){
				columnNames[1] = "Nome da mãe";
				final int tamanho = nomes.length;
				data = new Object[tamanho][3];
				for(int i = 0; i < tamanho; i++){
					data[i][0] = nomes[i][0];
					data[i][1] = nomes[i][1];
				}
			}else if (nome.equalsIgnoreCase("Selecione a turma a ser removida") || nome.equalsIgnoreCase("Selecione a turma a ser atualizada")){
				columnNames[1] = "Dia/Horário";
				final int tamanho = nomes.length;
				data = new Object[tamanho][3];
				for(int i = 0; i < tamanho; i++){
					data[i][0] = nomes[i][0];
					data[i][1] = nomes[i][1];
				}
			}else if (nome.equalsIgnoreCase("Selecione a despesa a ser removida") || nome.equalsIgnoreCase("Selecione a despesa a ser atualizada")){
				columnNames[1] = "Valor";
				final int tamanho = nomes.length;
				data = new Object[tamanho][3];
				for(int i = 0; i < tamanho; i++){
					data[i][0] = nomes[i][0];
					data[i][1] = nomes[i][1];
				}
			}else if (nome.equalsIgnoreCase("Selecione a escola parceira a ser removida") || nome.equalsIgnoreCase("Selecione a escola parceira a ser atualizada")){
				columnNames[1] = "Telefone";
				final int tamanho = nomes.length;
				data = new Object[tamanho][3];
				for(int i = 0; i < tamanho; i++){
					data[i][0] = nomes[i][0];
					data[i][1] = nomes[i][1];
				}
			}else if (nome.equalsIgnoreCase("Selecione o festival a ser removido") || nome.equalsIgnoreCase("Selecione o festival a ser atualizado")){
				columnNames[1] = "Data";
				final int tamanho = nomes.length;
				data = new Object[tamanho][3];
				for(int i = 0; i < tamanho; i++){
					data[i][0] = nomes[i][0];
					data[i][1] = nomes[i][1];
				}
			}else if (nome.equalsIgnoreCase("Selecione a modalidade a ser removida") || nome.equalsIgnoreCase("Selecione a modalidade a ser atualizada")){
				columnNames[1] = "Valor";
				final int tamanho = nomes.length;
				data = new Object[tamanho][3];
				for(int i = 0; i < tamanho; i++){
					data[i][0] = nomes[i][0];
					data[i][1] = nomes[i][1];
				}
			}else if (nome.equalsIgnoreCase("Selecione a dança a ser removida") || nome.equalsIgnoreCase("Selecione a dança a ser atualizada")){
				columnNames[1] = "Festival";
				final int tamanho = nomes.length;
				data = new Object[tamanho][3];
				for(int i = 0; i < tamanho; i++){
					data[i][0] = nomes[i][0];
					data[i][1] = nomes[i][1];
				}
			}

		}else if (tipoModelo == 2){
			columnNames = new String[4];
			columnNames[0] = "";
			columnNames[1] = "Nome";
			columnNames[2] = "Dia/Horário";
			columnNames[3] = "Faixa Etária";
			final int tamanho = nomes.length;
			data = new Object [tamanho][4];
			for(int i = 0; i < tamanho; i++){
				data[i][0] = new Boolean(false);
				data[i][1] = nomes[i][0];
				data[i][2] = nomes[i][1];
				data[i][3] = nomes[i][2];
			}
		}else if (tipoModelo == 3){
			// Same checklist shape as kind 2, but with only two input entries per row.
			columnNames = new String[3];
			columnNames[0] = "";
			columnNames[1] = "Nome";
			columnNames[2] = "Turma";
			// One unchecked row per student: name and classes.
			final int tamanho = nomes.length;
			data = new Object[tamanho][3];
			for(int i = 0; i < tamanho; i++){
				data[i][0] = new Boolean(false);
				data[i][1] = nomes[i][0];
				data[i][2] = nomes[i][1];
			}
		}else if (tipoModelo == 4){
			// Kinds 4, 5, 6, 8 and 9 are plain record listings; the header count fixes how many
			// input entries per row are copied, kept in the same order.
			columnNames = new String[9];
			columnNames[0] = "Nome";
			columnNames[1] = "Idade";
			columnNames[2] = "CPF";
			columnNames[3] = "Telefone";
			columnNames[4] = "Endereço";
			columnNames[5] = "Data de Nascimento";
			columnNames[6] = "Escola";
			columnNames[7] = "Nome da Mãe";
			columnNames[8] = "Nome do Pai";

			final int tamanho = nomes.length;
			data = new Object[tamanho][9];
			for(int i = 0; i < tamanho; i++){
				data[i][0] = nomes[i][0];
				data[i][1] = nomes[i][1];
				data[i][2] = nomes[i][2];
				data[i][3] = nomes[i][3];
				data[i][4] = nomes[i][4];
				data[i][5] = nomes[i][5];
				data[i][6] = nomes[i][6];
				data[i][7] = nomes[i][7];
				data[i][8] = nomes[i][8];
			}

		}else if (tipoModelo == 5){
			columnNames = new String[7];
			columnNames[0] = "Código";
			columnNames[1] = "Nome";
			columnNames[2] = "Idade";
			columnNames[3] = "Horário";
			columnNames[4] = "Sala";
			columnNames[5] = "Modalidade";
			columnNames[6] = "Professor";

			final int tamanho = nomes.length;
			data = new Object[tamanho][7];
			for(int i = 0; i < tamanho; i++){
				data[i][0] = nomes[i][0];
				data[i][1] = nomes[i][1];
				data[i][2] = nomes[i][2];
				data[i][3] = nomes[i][3];
				data[i][4] = nomes[i][4];
				data[i][5] = nomes[i][5];
				data[i][6] = nomes[i][6];
			}

		}else if (tipoModelo == 6){
			// Ten entries per row, with the salary text in the last column.
			columnNames = new String[10];
			columnNames[0] = "Nome";
			columnNames[1] = "CPF";
			columnNames[2] = "RG";
			columnNames[3] = "Sexo";
			columnNames[4] = "Data de Nascimento";
			columnNames[5] = "Telefone";
			columnNames[6] = "Endereço";
			columnNames[7] = "Email";
			columnNames[8] = "Função";
			columnNames[9] = "Salário (R$)";

			final int tamanho = nomes.length;
			data = new Object[tamanho][10];
			for(int i = 0; i < tamanho; i++){
				data[i][0] = nomes[i][0];
				data[i][1] = nomes[i][1];
				data[i][2] = nomes[i][2];
				data[i][3] = nomes[i][3];
				data[i][4] = nomes[i][4];
				data[i][5] = nomes[i][5];
				data[i][6] = nomes[i][6];
				data[i][7] = nomes[i][7];
				data[i][8] = nomes[i][8];
				data[i][9] = nomes[i][9];
			}
		}else if (tipoModelo == 7){
			// Name and value pairs, two entries per row.
			columnNames = new String[2];
			columnNames[0] = "Nome";
			columnNames[1] = "Valor (R$)";
			final int tamanho = nomes.length;
			data = new Object[tamanho][2];
			for(int i = 0; i < tamanho; i++){
				data[i][0] = nomes[i][0];
				data[i][1] = nomes[i][1];
			}
		}else if (tipoModelo == 8){
			columnNames = new String[5];
			columnNames[0] = "Código";
			columnNames[1] = "Valor (R$)";
			columnNames[2] = "Data de Vencimento";
			columnNames[3] = "Data de Pagamento";
			columnNames[4] = "Empresa Beneficiada";

			final int tamanho = nomes.length;
			data = new Object[tamanho][5];
			for(int i = 0; i < tamanho; i++){
				data[i][0] = nomes[i][0];
				data[i][1] = nomes[i][1];
				data[i][2] = nomes[i][2];
				data[i][3] = nomes[i][3];
				data[i][4] = nomes[i][4];
			}
		}else if (tipoModelo == 9){
			columnNames = new String[5];
			columnNames[0] = "Código";
			columnNames[1] = "Nome";
			columnNames[2] = "Telefone";
			columnNames[3] = "Responsável";
			columnNames[4] = "Endereço";


			final int tamanho = nomes.length;
			data = new Object[tamanho][5];
			for(int i = 0; i < tamanho; i++){
				data[i][0] = nomes[i][0];
				data[i][1] = nomes[i][1];
				data[i][2] = nomes[i][2];
				data[i][3] = nomes[i][3];
				data[i][4] = nomes[i][4];
			}

		}else if (tipoModelo == 11){
			// Kind 11 is tested before 10 in this chain; the order has no effect because each test
			// is an exact match.
			columnNames = new String[3];
			columnNames[0] = "Mês";
			columnNames[1] = "Movimento";
			columnNames[2] = "Valor (R$)";
			final int tamanho = nomes.length;
			data = new Object[tamanho][3];
			for(int i = 0; i < tamanho; i++){
				data[i][0] = nomes[i][0];
				data[i][1] = nomes[i][1];
				data[i][2] = nomes[i][2];
			}
		}else if (tipoModelo == 10){
			// Same layout as kind 2, except that rows listed in indices start checked.
			columnNames = new String[4];
			columnNames[0] = "";
			columnNames[1] = "Nome";
			columnNames[2] = "Dia/Horário";
			columnNames[3] = "Faixa Etária";
			final int tamanho = nomes.length;
			data = new Object [tamanho][4];
			// indices holds row indexes. Row i is checked when some entry equals i, for example
			// entries {0, 2} check rows 0 and 2.
			int size = indices.size();
			for(int i = 0; i < tamanho; i++){
				// marks the row if its index is among the given codes
				for (int k = 0; k < size; k++){
					// Setting k to size ends the inner loop, so a later entry that does not match
					// cannot overwrite the true. With entries {2, 0}, row 0 first gets false for
					// entry 2, then true for entry 0, and the loop stops there.
					if (i == indices.get(k)){
						data[i][0] = new Boolean(true);
						k = size;
					}else{
						data[i][0] = new Boolean(false);
					}
				}
				// With an empty indices the inner loop never runs, so this gives every row an
				// explicit false instead of null.
				if (size == 0){
					data[i][0] = new Boolean(false);
				}
				// The Boolean sits in column 0, so input entry n lands in column n+1.
				data[i][1] = nomes[i][0];
				data[i][2] = nomes[i][1];
				data[i][3] = nomes[i][2];
			}
		}
	}



	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {
		return data.length;
	}

	public String getColumnName(int col) {
		return columnNames[col];
	}

	public Object getValueAt(int row, int col) {
		return data[row][col];
	}

	/**
	 * JTable calls this when a user toggles a check box. The new value replaces the cell in the
	 * shared array, and fireTableCellUpdated tells listeners to repaint that one cell.
	 */
	public void setValueAt(Object value, int row, int col) {
		data[row][col] = value;
		fireTableCellUpdated(row, col);
	}

	public Class getColumnClass(int c) {
		// The class is taken from row 0. A null there, as for a class with no days, is shown as
		// plain text.
		if (getValueAt(0, c) == null)
			return Object.class;
		// For kinds 2, 3 and 10, row 0 holds a Boolean in column 0, so JTable draws that column
		// with its check-box renderer and editor; text columns report String.
		return getValueAt(0, c).getClass();
	}

	/**
	 * Only column 0 of the checklist kinds is editable, so users can toggle marks but cannot
	 * change any text.
	 */
	public boolean isCellEditable(int row, int col) {
		if (tipoModelo == 2 || tipoModelo == 3 || tipoModelo == 10){
			if (col < 1) {
				return true;
			} 
		}
		return false;
	}

	/**
	 * Returns the live array, so changes made through setValueAt show up here.
	 */
	public Object[][] getData() {
		return data;
	}

	/**
	 * Replaces the array without firing any table event.
	 */
	public void setData(Object[][] data) {
		this.data = data;
	}
}

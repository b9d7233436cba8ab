/*
 * A Swing table model whose columns and rows depend on the type number passed in. Type 1 copies
 * two text columns from the given array and picks the second header from a caption string. Types 2
 * and 3 build fixed thirteen-row grids whose first column holds Boolean values, and that column is
 * the only editable one. Edits come back through setValueAt, which stores the value in data and
 * notifies the table.
 */
package gui;

import javax.swing.table.AbstractTableModel;

public class TabelaAtualizar extends AbstractTableModel {

    private String nomes[][];
    private int tipoModelo;

    private String[] columnNames;
    private Object[][] data;

    public TabelaAtualizar(String nome, int tipo, String nomesAluno[][]) {
        this.nomes = nomesAluno;
        this.tipoModelo = tipo;
        if (tipo == 1) {
            // Define colunas
            columnNames = new String[2];
            columnNames[0] = "Nome";
            // Captions are compared ignoring case. If no caption matches, columnNames[1] stays
            // null and getColumnName(1) returns null.
            if (nome.equalsIgnoreCase("Selecione o funcionário a ser atualizado")) {
                columnNames[1] = "Função";
            } else if (nome.equalsIgnoreCase("Selecione o aluno a ser atualizado")) {
                columnNames[1] = "Nome da mãe";
            } else if (nome.equalsIgnoreCase("Selecione a turma a ser atualizada")) {
                columnNames[1] = "Dia/Horário";
            } else if (nome.equalsIgnoreCase("Selecione a despesa a ser atualizada")) {
                columnNames[1] = "Valor";
            } else if (nome.equalsIgnoreCase("Selecione a escola parceira a ser atualizada")) {

                columnNames[1] = "Telefone";
            } else if (nome.equalsIgnoreCase("Selecione o festival a ser atualizada")) {
                columnNames[1] = "Data";
            } else if (nome.equalsIgnoreCase("Selecione a modalidade a ser atualizada")) {
                columnNames[1] = "Preço";
            } else if (nome.equalsIgnoreCase("Selecione a dança a ser atualizada")) {
                columnNames[1] = "Festival";
            }
            // Every caption fills data the same way; nomesAluno needs at least two columns per row.
            int sizeX = nomes.length;
            // Each row gets three slots, but only two are filled. getColumnCount reports 2, so the
            // third slot is never read.
            int sizeY = 3;
            data = new Object[sizeX][sizeY];
            for (int i = 0; i < sizeX; i++) {
                data[i][0] = nomes[i][0];
                data[i][1] = nomes[i][1];
            }
        } else if (tipo == 2) {//aluno turma
            columnNames = new String[5];
            columnNames[0] = "";
            columnNames[1] = "Nome";
            columnNames[2] = "Horário";
            columnNames[3] = "Dias";
            columnNames[4] = "Faixa Etária";
            // The grid always has 13 rows. Rows 0 and 1 get fixed text, rows 2 to 12 get empty
            // strings, and every first cell starts as Boolean false.
            data = new Object[13][5];
            data[0][0] = new Boolean(false);
            data[0][1] = "oi";
            data[0][2] = "oi";
            data[0][3] = "oi";
            data[0][4] = "oi";
            data[1][0] = new Boolean(false);
            data[1][1] = "oi";
            data[1][2] = "oi";
            data[1][3] = "oi";
            data[1][4] = "oi";
            for (int i = 2; i < 13; i++) {
                data[i][0] = new Boolean(false);
            }
            for (int i = 2; i < 13; i++) {
                for (int j = 1; j < 5; j++) {
                    data[i][j] = "";
                }
            }
        } else if (tipo == 3) {//aluno danca

            columnNames = new String[3];
            columnNames[0] = "";
            columnNames[1] = "Nome";
            columnNames[2] = "Turma";

            // This follows the same pattern as type 2 with three columns, so rows 0 and 1 hold
            // text and the rest hold empty strings.
            data = new Object[13][3];
            data[0][0] = new Boolean(false);
            data[0][1] = "oi";
            data[0][2] = "oi";
            data[1][0] = new Boolean(false);
            data[1][1] = "oi";
            data[1][2] = "oi";

            for (int i = 2; i < 13; i++) {
                data[i][0] = new Boolean(false);
            }
            for (int i = 2; i < 13; i++) {
                for (int j = 1; j < 3; j++) {
                    data[i][j] = "";
                }
            }

        }
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public int getRowCount() {
        return data.length;
    }

    @Override
    public String getColumnName(int col) {
        return columnNames[col];
    }

    public Object getValueAt(int row, int col) {
        return data[row][col];
    }

    @Override
    public void setValueAt(Object value, int row, int col) {
        // fireTableCellUpdated tells listening views to repaint this one cell after the array
        // changes.
        data[row][col] = value;
        fireTableCellUpdated(row, col);
    }

    @Override
    public Class getColumnClass(int c) {
        // The class comes from the value in row 0, so a Boolean there lets JTable draw column 0 as
        // a checkbox. This needs at least one row with a non-null value in column c, otherwise the
        // call throws.
        return getValueAt(0, c).getClass();
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        // Only column 0 of types 2 and 3 can be edited, so users can toggle the checkboxes but not
        // change the text.
        if (tipoModelo == 2 || tipoModelo == 3) { // se for a tabela checkbox
            if (col < 1) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}

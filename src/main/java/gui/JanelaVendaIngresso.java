/*
 * Builds a small fixed-size ticket sale frame with two labelled text fields, one for the numbering
 * and one for the value in reais, placed at absolute coordinates because the layout manager is
 * off. The action handler has no body, so the frame only shows its fields.
 */
package gui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class JanelaVendaIngresso extends JFrame implements ActionListener {

	private JLabel numeracao,valor;
	private JanelaPrincipal janelaPrincipal;
	private JTextField caixaTextoNumeracao,caixaTextoValor;
	private JButton escolherAlunos;

	public JanelaVendaIngresso(JanelaPrincipal janela) {
		this.janelaPrincipal = janela;

		criarJanela();
	}

	public void criarJanela() {
		setTitle("Venda de ingressos");
		setSize(260, 200);
		setLayout(null);
		setResizable(false);

		// Centering is called after setSize because it uses the current frame size; a 260x200
		// frame on a 1280x800 screen is placed at (510, 300).
		centralizarJanela();
		
		numeracao = criarLabel("Numeração:", 30, 30);
		// The arguments are width, height, x, y, unlike criarLabel's name, x, y, so this field is
		// 100x20 at (110, 30), beside its label.
		caixaTextoNumeracao = criarCaixaTexto(100, 20, 110, 30);
		valor = criarLabel("Valor (R$):", 30, 60);
		caixaTextoValor = criarCaixaTexto(40, 20, 110, 60);

		setVisible(true);
	}

	public JLabel criarLabel(String nome, int xPosicao, int yPosicao) {
		JLabel label = new JLabel(nome);
		this.add(label);

		Font fonte = new Font("Verdana", Font.PLAIN, 11);
		label.setFont(fonte);

		label.setLayout(null);
		label.setSize(130, 20);
		label.setLocation(xPosicao, yPosicao);

		return label;
	}

	public JTextField criarCaixaTexto(int xTamanho, int yTamanho, int xPosicao, int yPosicao) {

		JTextField caixaTexto = new JTextField();
		this.add(caixaTexto);

		caixaTexto.setLayout(null);
		caixaTexto.setSize(xTamanho, yTamanho);
		caixaTexto.setLocation(xPosicao, yPosicao);

		return caixaTexto;
	}

	private void centralizarJanela() {
		Dimension dim = this.getToolkit().getScreenSize();
		int x = (int) (dim.getWidth() - this.getSize().getWidth()) / 2;
		int y = (int) (dim.getHeight() - this.getSize().getHeight()) / 2; 
		this.setLocation(x, y);
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {


	}
}

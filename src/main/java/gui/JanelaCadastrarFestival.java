/*
 * Builds a Swing form with absolute coordinates and, when the OK image is clicked, either inserts
 * a new festival or updates the one passed in. The choice depends on whether festival is null.
 * Both constructors share criarJanela. The update constructor runs it first and then overwrites
 * the title, the caption and the field contents. The window listens to its own mouse events and
 * swaps the button icons on hover.
 */
package gui;

import Excecao.FestivalExistenteException;

import basicas.Festival;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Registration window for a Festival: name, date, time, capacity and place, sent to the facade of
 * the parent window.
 */
@SuppressWarnings("serial")
public class JanelaCadastrarFestival extends JFrame implements MouseListener {

	private JTextField caixaTextoNome;

	private JTextField caixaTextoData;

	private JTextField caixaTextoHorario;

	private JTextField caixaTextoLotacao;

	private JTextField caixaTextoLocal;

	private JanelaPrincipal janelaPrincipal;

	private JLabel cadastrar;

	private JLabel botaoOk;

	private JLabel botaoCancelar;

	/** The festival being updated; null when a new one is registered. */
	private Festival festival;

	public JanelaCadastrarFestival(JanelaPrincipal janela) {
		janelaPrincipal = janela;
		criarJanela();
	}

	/**
	 * The same form filled with a festival, saving through the update.
	 */
	public JanelaCadastrarFestival(JanelaPrincipal janela, Festival festival) {
		// Builds the whole empty form first, so every text field exists before it is filled below.
		this(janela);
		this.festival = festival;
		setTitle("Atualizar Festival");
		cadastrar.setText("Atualizar");
		caixaTextoNome.setText(festival.getNome());
		caixaTextoData.setText(festival.getData());
		caixaTextoHorario.setText(festival.getHorario());
		// The capacity is shown as text and parsed back on save, so 120 round-trips unchanged.
		caixaTextoLotacao.setText(String.valueOf(festival.getLotacao()));
		caixaTextoLocal.setText(festival.getLocal());
	}

	public void criarJanela() {
		setTitle("Cadastrar Festival");
		setSize(460, 260);
		// With no layout manager, each component keeps exactly the size and location set on it.
		setLayout(null);
		setResizable(false);
		// Runs after setSize because centring uses the window's own size. On a 1366x768 screen the
		// window lands at (453, 254), from (1366-460)/2 and (768-260)/2.
		centralizarJanela();

		criarLabel("Nome:*", 30, 30);
		caixaTextoNome = criarCaixaTexto(300, 20, 100, 30);

		criarLabel("Data:*", 30, 70);
		caixaTextoData = criarCaixaTexto(80, 20, 100, 70);
		criarLabel("Horário:*", 220, 70);
		caixaTextoHorario = criarCaixaTexto(60, 20, 290, 70);

		criarLabel("Lotação:*", 30, 110);
		caixaTextoLotacao = criarCaixaTexto(60, 20, 100, 110);
		criarLabel("Local:*", 200, 110);
		caixaTextoLocal = criarCaixaTexto(160, 20, 250, 110);

		// Kept in a field so the update constructor can relabel it "Atualizar".
		cadastrar = criarLabel("Cadastrar", 300, 190);
		cadastrar.setFont(new Font("Verdana", Font.BOLD, 13));
		criarLabel("Cancelar", 80, 190).setFont(new Font("Verdana", Font.BOLD, 13));

		// The images come after the fields, so the background, added last, is painted behind them.
		botaoOk = criarLabel("", 380, 170);
		botaoOk.setSize(70, 50);
		botaoOk.setIcon(new ImageIcon("BotaoOkNormal.png"));
		botaoOk.addMouseListener(this);

		botaoCancelar = criarLabel("", 20, 170);
		botaoCancelar.setSize(70, 50);
		botaoCancelar.setIcon(new ImageIcon("BotaoCancelaNormal.png"));
		botaoCancelar.addMouseListener(this);

		JLabel imagemFundo = criarLabel("", 0, 0);
		imagemFundo.setIcon(new ImageIcon("Teste3.jpg"));
		// At 620x840 it is far larger than the 460x260 window, so the image is simply clipped by
		// the frame.
		imagemFundo.setSize(620, 840);
		setVisible(true);
	}

	public JLabel criarLabel(String nome, int xPosicao, int yPosicao) {
		JLabel label = new JLabel(nome);
		add(label);
		label.setFont(new Font("Verdana", 11, 11));
		// Each label gets a fixed 130x20 box, so wider text does not fit.
		label.setSize(130, 20);
		label.setLocation(xPosicao, yPosicao);
		return label;
	}

	/**
	 * The arguments are the size first and then the position.
	 */
	public JTextField criarCaixaTexto(int xTamanho, int yTamanho, int xPosicao, int yPosicao) {
		JTextField caixaTexto = new JTextField();
		add(caixaTexto);
		caixaTexto.setSize(xTamanho, yTamanho);
		caixaTexto.setLocation(xPosicao, yPosicao);
		return caixaTexto;
	}

	private void centralizarJanela() {
		Dimension dim = getToolkit().getScreenSize();
		int x = (int) (dim.getWidth() - this.getSize().getWidth()) / 2;
		int y = (int) (dim.getHeight() - this.getSize().getHeight()) / 2;
		this.setLocation(x, y);
	}

	public boolean checarCampos() {
		// True only when all five fields are non-empty. A field holding just a space counts as
		// filled.
		return !(caixaTextoNome.getText().equals("") || caixaTextoData.getText().equals("")
				|| caixaTextoHorario.getText().equals("") || caixaTextoLotacao.getText().equals("")
				|| caixaTextoLocal.getText().equals(""));
	}

	/**
	 * Throws NumberFormatException when the capacity is not a whole number.
	 */
	public Festival getInformacao() {
		// Carries the existing code when updating, so the record can be matched, and null when
		// inserting.
		return new Festival(festival == null ? null : festival.getCod_Festival(), caixaTextoNome.getText(), caixaTextoData.getText(), caixaTextoHorario.getText(),
				Integer.parseInt(caixaTextoLotacao.getText()), caixaTextoLocal.getText());
	}

	@Override
	public void mouseClicked(MouseEvent evento) {
		if (evento.getComponent() == botaoOk) {
			// The update path is taken only for a form opened with an existing festival.
			// checarCampos is evaluated again in the next branch, so an empty field falls through
			// to the warning.
			if (checarCampos() && festival != null) {
				janelaPrincipal.getFachada().atualizarFestival(getInformacao());
				new JanelaAviso("Festival atualizado com sucesso", JOptionPane.INFORMATION_MESSAGE);
				dispose();
			} else if (checarCampos()) {
				try {
					// When the facade rejects the festival as a duplicate, the window stays open
					// with the entered values.
					janelaPrincipal.getFachada().inserirFestival(getInformacao());
					new JanelaAviso("Festival cadastrado com sucesso", JOptionPane.INFORMATION_MESSAGE);
					dispose();
				} catch (FestivalExistenteException e) {
					new JanelaAviso("Festival já cadastrado", JOptionPane.INFORMATION_MESSAGE);
				}
			} else {
				new JanelaAviso("Preencha todos os campos obrigatórios *", JOptionPane.INFORMATION_MESSAGE);
			}
		} else if (evento.getComponent() == botaoCancelar) {
			// Closes only when the confirmation returns OK; any other answer keeps the form and
			// its contents.
			JanelaTemCerteza janelaTemCerteza = new JanelaTemCerteza("Tem certeza que deseja cancelar?");
			if (janelaTemCerteza.responder() == JOptionPane.OK_OPTION)
				dispose();
		}
	}

	@Override
	public void mouseEntered(MouseEvent evento) {
		// Hovering shows the highlighted image and mouseExited restores the normal one. Presses
		// and releases change nothing.
		if (evento.getComponent() == botaoOk)
			botaoOk.setIcon(new ImageIcon("BotaoOkFrescura.png"));
		else if (evento.getComponent() == botaoCancelar)
			botaoCancelar.setIcon(new ImageIcon("BotaoCancelaFrescura.png"));
	}

	@Override
	public void mouseExited(MouseEvent evento) {
		if (evento.getComponent() == botaoOk)
			botaoOk.setIcon(new ImageIcon("BotaoOkNormal.png"));
		else if (evento.getComponent() == botaoCancelar)
			botaoCancelar.setIcon(new ImageIcon("BotaoCancelaNormal.png"));
	}

	@Override
	public void mousePressed(MouseEvent evento) {
	}

	@Override
	public void mouseReleased(MouseEvent evento) {
	}

}

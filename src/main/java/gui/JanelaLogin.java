/*
 * Shows the login form, where the OK image checks the typed credentials against the staff
 * repository. On success the window disposes itself and opens the main window with a new Fachada,
 * passing the login and whether staff management is allowed. A database failure leaves the form
 * open with a warning, and the Sair image ends the program. Hovering swaps the button images.
 */
package gui;

import fachada.Fachada;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import repositorios.RepositorioFuncionario;

/**
 * The start of the program: asks an attendant's login and password and opens the main window,
 * allowed to manage staff only for an attendant with permission.
 */
@SuppressWarnings("serial")
public class JanelaLogin extends JFrame implements MouseListener {

	private JTextField caixaTextoLogin;

	private JPasswordField caixaTextoSenha;

	private JLabel botaoOk;

	private JLabel botaoCancelar;

	public static void main(String[] args) {
		// Only builds and shows the window; everything after this happens in the mouse listener.
		new JanelaLogin();
	}

	public JanelaLogin() {
		setTitle("Atena - Login");
		setSize(340, 190);
		setLayout(null);
		setResizable(false);
		// Closing the window by hand ends the process. After a successful login the window is
		// disposed instead, so the program continues in the main window.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		centralizarJanela();

		criarLabel("Login:", 30, 30);
		caixaTextoLogin = criarCaixaTexto(new JTextField(), 100, 30);
		criarLabel("Senha:", 30, 60);
		// Masks the typed characters. The text is read back with getPassword as a char array.
		caixaTextoSenha = criarCaixaTexto(new JPasswordField(), 100, 60);

		criarLabel("Entrar", 250, 115).setFont(new Font("Verdana", Font.BOLD, 13));
		criarLabel("Sair", 80, 115).setFont(new Font("Verdana", Font.BOLD, 13));

		// The images come after the fields, so the background, added last, is painted behind them.
		botaoOk = criarLabel("", 180, 100);
		botaoOk.setSize(70, 50);
		botaoOk.setIcon(new ImageIcon("BotaoOkNormal.png"));
		botaoOk.addMouseListener(this);

		botaoCancelar = criarLabel("", 10, 100);
		botaoCancelar.setSize(70, 50);
		botaoCancelar.setIcon(new ImageIcon("BotaoCancelaNormal.png"));
		botaoCancelar.addMouseListener(this);

		JLabel imagemFundo = criarLabel("", 0, 0);
		imagemFundo.setIcon(new ImageIcon("Teste3.jpg"));
		imagemFundo.setSize(620, 840);
		setVisible(true);
	}

	public JLabel criarLabel(String nome, int xPosicao, int yPosicao) {
		JLabel label = new JLabel(nome);
		add(label);
		label.setFont(new Font("Verdana", 11, 11));
		label.setSize(130, 20);
		label.setLocation(xPosicao, yPosicao);
		return label;
	}

	/**
	 * Generic, so the same helper places a JTextField or a JPasswordField and returns it with its
	 * own type, with no cast at the call site.
	 */
	public <T extends JTextField> T criarCaixaTexto(T caixaTexto, int xPosicao, int yPosicao) {
		add(caixaTexto);
		caixaTexto.setSize(200, 20);
		caixaTexto.setLocation(xPosicao, yPosicao);
		return caixaTexto;
	}

	private void centralizarJanela() {
		Dimension dim = getToolkit().getScreenSize();
		int x = (int) (dim.getWidth() - this.getSize().getWidth()) / 2;
		int y = (int) (dim.getHeight() - this.getSize().getHeight()) / 2;
		this.setLocation(x, y);
	}

	/**
	 * validarLogin answers 3 for an unknown login, 0 for a wrong password, 1 for a valid login and 2
	 * for a valid login with permission.
	 */
	@Override
	public void mouseClicked(MouseEvent evento) {
		if (evento.getComponent() == botaoOk) {
			String login = caixaTextoLogin.getText();
			try {
				// A new repository is created for each attempt.
				int resposta = new RepositorioFuncionario().validarLogin(login, new String(caixaTextoSenha.getPassword()));
				if (resposta == 3) {
					new JanelaAviso("Login não cadastrado", JOptionPane.INFORMATION_MESSAGE);
				} else if (resposta == 0) {
					new JanelaAviso("Senha incorreta", JOptionPane.INFORMATION_MESSAGE);
				} else {
					dispose();
					// Any answer other than 3 and 0 reaches this point. Only 2 grants staff
					// management, and 1 opens the same window without it.
					new JanelaPrincipal(new Fachada(), login, resposta == 2);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				// The form stays open so the user can try again.
				new JanelaAviso("Não foi possível consultar o banco de dados", JOptionPane.INFORMATION_MESSAGE);
			}
		} else if (evento.getComponent() == botaoCancelar) {
			// Ends the program at once, with no confirmation dialog.
			System.exit(0);
		}
	}

	@Override
	public void mouseEntered(MouseEvent evento) {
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

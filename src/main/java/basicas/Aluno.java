/*
 * Plain data record for one student. It keeps personal and family details, school name and grade,
 * billing settings, a photo, phone numbers and enrollment data, each in a private field with a
 * matching getter and setter. The constructor fills nearly every field in one call, and the
 * setters change single fields later. No method validates, formats or cross-checks values, so
 * dates and codes stay whatever strings callers supply.
 */
package basicas;

import java.util.Vector;

public class Aluno {

	private String nome;

	/**
	 * The constructor does not set this, so it stays 0 until setIdade is called, and nothing
	 * derives it from nascimento.
	 */
	private int idade;

	private String codigoAluno;

	private String cpf;

	private String rg;

	private String endereco;

	private char sexo;

	private String nascimento;

	private String alergias;

	private String nomeEscola;

	private String serie;

	private String nomeMae;

	private String profissaoMae;

	private String nomePai;

	private String profissaoPai;

	/**
	 * Filled from the constructor parameter named sair and read back through isAutorizacao.
	 */
	private boolean autorizacao;

	/**
	 * Stored as given; no range check keeps it within the days of a month.
	 */
	private int diaVencimento;

	private double mensalidade;

	/**
	 * Kept by reference: setFoto and getFoto hand over the same array, so changes made to it
	 * through either side show up in this object.
	 */
	private byte[] foto;

	private boolean temIrmao;

	/**
	 * Also kept by reference, so if a caller later adds or removes numbers in the Vector it
	 * passed, this student's list changes too.
	 */
	private Vector<String> telefones;

	/**
	 * The constructor does not set this, and nothing links it to nomeEscola; it stays 0 until
	 * setCodigoEscola is called.
	 */
	private int codigoEscola;

	private String email;

	private String planoSaude;

	private String dataMatricula;

	/**
	 * Takes every field except idade and codigoEscola, matched by position. codigo goes to
	 * codigoAluno, sair to autorizacao, diaVenc to diaVencimento and irmao to temIrmao.
	 */
	public Aluno(String nome, String codigo, String cpf, String rg, String endereco, char sexo, String nascimento,
			String alergias, String nomeEscola, String serie, String nomeMae, String profissaoMae, String nomePai,
			String profissaoPai, boolean sair, int diaVenc, double mensalidade, byte[] foto, boolean irmao,
			Vector<String> telefones, String email, String planoSaude, String dataMatricula) {

		super();
		this.nome = nome;
		this.codigoAluno = codigo;
		this.cpf = cpf;
		this.rg = rg;
		this.endereco = endereco;
		this.sexo = sexo;
		this.nascimento = nascimento;
		this.alergias = alergias;
		this.nomeEscola = nomeEscola;
		this.serie = serie;
		this.nomeMae = nomeMae;
		this.profissaoMae = profissaoMae;
		this.nomePai = nomePai;
		this.profissaoPai = profissaoPai;
		this.autorizacao = sair;
		this.diaVencimento = diaVenc;
		this.mensalidade = mensalidade;
		// Foto and temIrmao go through their setters while the rest are assigned directly; both
		// paths only store the value.
		this.setFoto(foto);
		this.setTemIrmao(irmao);
		this.telefones = telefones;
		this.email = email;
		this.planoSaude = planoSaude;
		this.dataMatricula = dataMatricula;

	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return this.nome;
	}

	public void setIdade(int idade) {
		this.idade = idade;
	}

	public int getIdade() {
		return this.idade;
	}

	public void setCodigoAluno(String codigoAluno) {
		this.codigoAluno = codigoAluno;
	}

	public String getCodigoAluno() {
		return this.codigoAluno;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getCpf() {
		return this.cpf;
	}

	public void setRg(String rg) {
		this.rg = rg;
	}

	public String getRg() {
		return this.rg;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public String getEndereco() {
		return this.endereco;
	}

	public void setSexo(char sexo) {
		this.sexo = sexo;
	}

	public char getSexo() {
		return this.sexo;
	}

	public void setNascimento(String nascimento) {
		this.nascimento = nascimento;
	}

	public String getNascimento() {
		return this.nascimento;
	}

	public void setAlergias(String alergias) {
		this.alergias = alergias;
	}

	public String getAlergias() {
		return this.alergias;
	}

	public void setNomeEscola(String nomeEscola) {
		this.nomeEscola = nomeEscola;
	}

	public String getNomeEscola() {
		return this.nomeEscola;
	}

	public void setNomeMae(String nomeMae) {
		this.nomeMae = nomeMae;
	}

	public String getNomeMae() {
		return this.nomeMae;
	}

	public void setProfissaoMae(String profissaoMae) {
		this.profissaoMae = profissaoMae;
	}

	public String getProfissaoMae() {
		return this.profissaoMae;
	}

	public void setNomePai(String nomePai) {
		this.nomePai = nomePai;
	}

	public String getNomePai() {
		return this.nomePai;
	}

	public void setProfissaoPai(String profissaoPai) {
		this.profissaoPai = profissaoPai;
	}

	public String getProfissaoPai() {
		return this.profissaoPai;
	}

	public void setAutorizacao(boolean autorizacao) {
		this.autorizacao = autorizacao;
	}

	public boolean isAutorizacao() {
		return this.autorizacao;
	}

	public void setDiaVencimento(int diaVencimento) {
		this.diaVencimento = diaVencimento;
	}

	public int getDiaVencimento() {
		return this.diaVencimento;
	}

	public void setMensalidade(double mensalidade) {
		this.mensalidade = mensalidade;
	}

	public double getMensalidade() {
		return this.mensalidade;
	}

	public void setCodigoEscola(int codigoEscola) {
		this.codigoEscola = codigoEscola;
	}

	public int getCodigoEscola() {
		return this.codigoEscola;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public String getSerie() {
		return this.serie;
	}

	public void setFoto(byte[] foto) {
		this.foto = foto;
	}

	public byte[] getFoto() {
		return this.foto;
	}

	public void setTemIrmao(boolean temIrmao) {
		this.temIrmao = temIrmao;
	}

	public boolean isTemIrmao() {
		return this.temIrmao;
	}

	public void setTelefones(Vector<String> telefones) {
		this.telefones = telefones;
	}

	public Vector<String> getTelefones() {
		return this.telefones;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return this.email;
	}

	public void setPlanoSaude(String planoSaude) {
		this.planoSaude = planoSaude;
	}

	public String getPlanoSaude() {
		return this.planoSaude;
	}

	public void setDataMatricula(String dataMatricula) {
		this.dataMatricula = dataMatricula;
	}

	public String getDataMatricula() {
		return this.dataMatricula;
	}

}

/*
 * Routes every insert, update, remove, report and query call from the interface to one of twelve
 * business-layer objects. Each object is created with the facade and kept for its whole life. No
 * other state is held. Most methods pass their arguments straight through. A few convert String
 * codes with Integer.parseInt, read the CPF from the entity, or choose one of three employee
 * removals by the function name. Exceptions from the business layer are declared and passed up
 * unchanged, and every returned Vector is the one the business layer produced.
 */
package fachada;

import Excecao.AlunoExistenteException;
import Excecao.AtendenteExistenteException;
import Excecao.DancaExistenteException;
import Excecao.DespesaExistenteException;
import Excecao.EscolaExistenteException;
import Excecao.FestivalExistenteException;
import Excecao.FuncionarioExistenteException;
import Excecao.ModalidadeExistenteException;
import Excecao.ProfessoreExistenteException;

import basicas.Aluno;
import basicas.Atendente;
import basicas.Caixa;
import basicas.Danca;
import basicas.Despesa;
import basicas.Dias;
import basicas.EscolaParceira;
import basicas.Festival;
import basicas.Funcionario;
import basicas.Modalidade;
import basicas.Professor;
import basicas.Turma;

import java.sql.SQLException;
import java.util.Vector;

import negocio.NegocioAluno;
import negocio.NegocioCaixa;
import negocio.NegocioCompoe;
import negocio.NegocioDanca;
import negocio.NegocioDespesa;
import negocio.NegocioDias;
import negocio.NegocioEscolaParceira;
import negocio.NegocioFestival;
import negocio.NegocioFuncionario;
import negocio.NegocioMensalidade;
import negocio.NegocioModalidade;
import negocio.NegocioTurma;
import negocio.TurmaExistenteException;

/**
 * Esta e a classe que centraliza todas as operacoes da academia.
 *
 */
public class Fachada {
    /**
     * 
     * classe negocio que realiza operacoes aos alunos.
     */
    private NegocioAluno negAluno=new NegocioAluno();
    /**
     * 
     *classe negocio relacionada as escolas parceiras.
     */
    private NegocioEscolaParceira negEscola=new NegocioEscolaParceira();
    /**
     * 
     *classe negocio relacionada aos funcionarios.
     */
    private NegocioFuncionario negFunc=new NegocioFuncionario();
    /**
     * 
     *classe negocio relacionada as despesas.
     */
    private NegocioDespesa negDespesa=new NegocioDespesa();
    /**
     * 
     *classe negocio relacionada aos festivais.
     */
    private NegocioFestival negFestival= new NegocioFestival(); 
    /**
     * 
     *classe negocio relacionada as dancas.
     */
    private NegocioDanca negDanca=new NegocioDanca();
    /**
     * 
     *classe negocio relacionada as modalidades das turmas.
     */
    private NegocioModalidade negModalidade= new NegocioModalidade();
    /**
     * 
     *classe negocio relacionada as turmas.
     */
    private NegocioTurma negTurma=new NegocioTurma();
    /**
     * 
     *classe negocio relacionada aos dias em que uma turma possui aula.
     */
    private NegocioDias negDias=new NegocioDias();
    /**
     * 
     *classe negocio que relaciona um aluno a uma ou mais turmas e acessa as operacoes possiveis relacionadas a ela.
     */
    private NegocioCompoe negCompoe=new NegocioCompoe();
    /**
     *classe negocio que realiza operacoes a mensalidades.
     */
    private NegocioMensalidade negMens=new NegocioMensalidade();
    /**
     *classe negocio do livro caixa.
     */
    private NegocioCaixa negCaixa=new NegocioCaixa();
    
    /**
     * Besides the duplicate-student exception, SQLException is declared here, so callers must
     * handle database errors when a student is inserted.
     */
    public void inserirAluno( Aluno aluno) throws AlunoExistenteException, SQLException{
    		negAluno.inserirAluno(aluno);	
    }
    
    public void inserirEscolaParceira( EscolaParceira escola) throws EscolaExistenteException{
        negEscola.inserirEscolaParceira(escola);
    }
    public void inserirDespesa(Despesa despesa) throws DespesaExistenteException{
        negDespesa.inserirDespesa(despesa);
    }
    public void inserirDanca(Danca danca) throws DancaExistenteException{
        negDanca.inserirDanca(danca);
    }
    public void inserirFestival(Festival festival) throws FestivalExistenteException{
        negFestival.inserirFestival(festival);
    }
    public void inserirModalidade(Modalidade modalidade) throws ModalidadeExistenteException{
        negModalidade.inserirModalidade(modalidade);
    }
    /**
     * Professors, attendants and other employees all go through the same negFunc object, but each
     * kind has its own insert and its own duplicate exception.
     */
    public void inserirProfessor(Professor professor) throws ProfessoreExistenteException{
        negFunc.inserirProfessor(professor);
    }
    public void inserirAtendente(Atendente atendente) throws AtendenteExistenteException{
        negFunc.inserirAtendente(atendente);
    }
    /**
     * A generic Funcionario goes to inserirOutroFuncionario, the path for employees that are
     * neither professor nor attendant.
     */
    public void inserirFuncionario(Funcionario funcionario) throws FuncionarioExistenteException{
        negFunc.inserirOutroFuncionario(funcionario);
    }
    /**
     * TurmaExistenteException comes from the negocio package, not from Excecao like the other
     * duplicate exceptions.
     */
    public void inserirTurma(Turma turma) throws TurmaExistenteException{
        
        negTurma.inserirTurma(turma);
    }
            /**
             * Each gerarRelatorio method returns the full list held by its business object, with
             * no filter applied here.
             */
            public Vector<Aluno> gerarRelatorioAluno(){
    		return negAluno.gerarRelatorioAluno();
	}
	
    public Vector<EscolaParceira> gerarRelatorioEscola(){
    		return negEscola.gerarRelatorioEscola();
	}
    public Vector<Funcionario> gerarRelatorioFuncionario(){
        	return negFunc.gerarRelatorioFuncionario();
    }
    public Vector<Despesa> gerarRelatorioDespesa(){
        	return negDespesa.gerarRelatorioDespesa();
    }

    public Vector<Festival> gerarRelatorioFestival(){
            return negFestival.gerarRelatorioFestival();
    }
    public Vector<Danca> gerarRelatorioDanca(){
            return negDanca.gerarRelatorioDanca();
    }
    /**
     * Unlike gerarRelatorioDanca, only the dances tied to the given festival code are returned.
     */
    public Vector<Danca> consultarDancasPorCodigoDeFestival(int codigoFestival){
            return negDanca.consultarDancasPorCodigoDeFestival(codigoFestival);
    }
    public Vector<Modalidade> gerarRelatorioModalidade(){
            return negModalidade.gerarRelatorioModalidade();
    }

    public Vector<Turma> gerarRelatorioTurma(){
            return negTurma.gerarRelatorioTurma();
    }
    
	/**
	 * As with inserting, a student update declares SQLException for the caller to handle.
	 */
	public void atualizarAluno(Aluno aluno) throws SQLException{
		negAluno.atualizarAluno(aluno);
	}
    public void atualizarEscola(EscolaParceira escola){
        negEscola.atualizarEscola(escola);
    }
    /**
     * The key passed is the CPF read from the same object, so the record is found by the CPF the
     * object holds when this is called.
     */
    public void atualizarProfessor(Professor professor){
        negFunc.atualizarProfessor(professor.getCpf(), professor);
    }
     /**
      * Unlike the professor and generic updates, the CPF key is a separate argument, so the caller
      * chooses which record the attendant data replaces.
      */
     public void atualizarAtendente(String cpf,Atendente a){
        negFunc.atualizarAtendente(cpf, a);
    }
    /**
     * Same pattern as atualizarProfessor: the key is the CPF taken from the employee object
     * itself.
     */
    public void atualizarFuncionario(Funcionario f){
        negFunc.atualizarOutroFuncionario(f.getCpf(), f);
    }
    /**
     * The expense code is held as a String and parsed here. For example, "12" becomes 12, while an
     * empty or non-numeric code throws NumberFormatException before the business layer is called.
     */
    public void atualizarDespesa(Despesa despesa){
        negDespesa.atualizarDespesa( Integer.parseInt( despesa.getCodigoDespesa() ), despesa);
    }
    public void atualizarFestival(Festival f){
        negFestival.atualizarFestival(f);
    }
    public void atualizarDanca(Danca d){
        negDanca.atualizarDanca(d);
    }
    public void atualizarModalidade(Modalidade mod){
        negModalidade.atualizarModalidade(mod);
    }
    public void atualizarTurma(Turma turma){
        negTurma.atualizarTurma(turma);
    }
    
    public void removerAluno(int cod){
        negAluno.removerAluno(cod);
    }
    public void removerEscola(int cod){
        negEscola.removerEscola(cod);
    }
    /**
     * The function name is compared without regard to case. "PROFESSOR" goes to removerProfessor
     * and "atendente" goes to removerAtendente. Any other text, including a misspelling, falls
     * through to removerOutroFuncionario. A null funcao throws NullPointerException.
     */
    public void removerFuncionario(String cpf, String funcao){
        if( funcao.equalsIgnoreCase("professor"))
            negFunc.removerProfessor(cpf);
        else if( funcao.equalsIgnoreCase("Atendente"))
            negFunc.removerAtendente(cpf);
        else
            negFunc.removerOutroFuncionario(cpf);
    }
    /**
     * The String code is parsed first. For example, "7" removes expense 7, and a non-numeric value
     * throws NumberFormatException.
     */
    public void removerDespesa(String cod_despesa){
        negDespesa.removerDespesa( Integer.parseInt(cod_despesa));
    }
    /**
     * Same parsing as removerDespesa, so festival codes must be numeric text.
     */
    public void removerFestival(String cod_fest){
        negFestival.removerFestival( Integer.parseInt(cod_fest));
    }
    public void removerDanca(String cod_danca){
        negDanca.removerDanca( Integer.parseInt( cod_danca ));
    }
    /**
     * Modalities are removed by name, not by a numeric code.
     */
    public void removerModalidade(String nome){
        negModalidade.removerModalidade( nome );
    }
    public void removerTurma(String cod_turma){

        // The class code arrives as text and must parse as an int, or NumberFormatException is
        // thrown.
        negTurma.removerTurma( Integer.parseInt(cod_turma));
    }
    public Vector<Professor> gerarRelatorioProfessor(){
       
            return negFunc.gerarRelatorioProfessor();
    }

    public Vector<Aluno> consultarAlunoPorMae(String textoUm) {
            return negAluno.consultarAlunoPorMae(textoUm);
    }

    /**
     * Both age bounds are passed unchanged, so how the range is read is decided in the business
     * layer.
     */
    public Vector<Aluno> consultarAlunoPorIdade(int idadeMinima,
            int idadeMaxima) {
            return negAluno.consultarAlunoPorIdade(idadeMinima, idadeMaxima);
    }
    
    public Vector<Aluno> consultarAlunoPorNome(String textoUm) {
            return negAluno.consultarAlunoPorNome(textoUm);
    }

    public Vector<Funcionario> consultarFuncionarioPorNome(String textoUm) {
        return negFunc.consultarFuncionarioPorNome(textoUm);
			
	}

	public Vector<Funcionario> consultarFuncionarioPorCPF(String textoUm) {
		return negFunc.consultarFuncionarioPorCPF(textoUm);
	}

	public Vector<Funcionario> consultarFuncionarioPorFuncao(String textoUm) {
        return negFunc.consultarFuncionarioPorFuncao(textoUm);
			
	}

	public Vector<Despesa> consultarDespesaPorDataVencimento(String textoUm) {
        return negDespesa.consultarDespesaPorDataVencimento(textoUm);
	}

	public Vector<Despesa> consultarDespesaPorEmpresa(String textoUm) {
		return negDespesa.consultarDespesaPorEmpresa(textoUm);
			
	}

		
	public Vector<Funcionario> consultarAtendentePorLogin(String textoUm) {
		return negFunc.consultarAtendentePorLogin(textoUm); 
	}

	public Vector<Turma> consultarTurmaPorCpfProfessor(String textoUm) {
		return negTurma.consultarTurmaPorCpfProfessor(textoUm);
			
	}

    /**
     * The dance code is a String here, while the festival code is already an int.
     */
    public Vector<Aluno> consultarAlunoPorDanca(String cod_danca, int codigoFestival) {
        return negAluno.consultarAlunoPorDanca(cod_danca, codigoFestival);
    }

    public Vector<Aluno> consultarAlunoPorTurma(String codigoTurma) {
        return negAluno.consultarAlunoPorTurma(codigoTurma); 
    }

    public Vector<Turma> consultarTurmaPorNome(String nome) {
                   return negTurma.consultarTurmaPorNome(nome);
    }

    public Vector<Modalidade> consultarModalidadePorNome(String nome) {
        return negModalidade.consultarModalidadePorNome(nome);
    }

    /**
     * The argument is a modality name, passed to consultarTurmaPorModalidade.
     */
    public Vector<Turma> consultarTurmaPorNomeModalidade(String nome) {
        return negTurma.consultarTurmaPorModalidade(nome);

    }

    public Vector<Turma> consultarTurmaPorSala(String sala) {
        return negTurma.consultarTurmaPorSala(sala);
    }

    public Vector<EscolaParceira> consultarEscola(String nome) {
        return negEscola.consultarEscolaParceira(nome); 
    }

    public Vector<Aluno> consultarAlunoPorSexo(String sexo) {
        return negAluno.consultarAlunoPorSexo(sexo);
    }

    /**
     * Delegates to consultarAlunoPagadores, whose name is singular unlike this one.
     */
    public Vector<Aluno> consultarAlunosPagadores() {
        return negAluno.consultarAlunoPagadores();
    }

    public Vector<Aluno> consultarAlunosDevedores() {
        return negAluno.consultarAlunosDevedores();
    }

    public Vector<Despesa> consultarDespesaPorStatus(String status) {
        return negDespesa.consultarDespesaPorStatus(status);

    }

    public Vector<Dias> consultarDiasPorCodigoTurma(String codigoTurma) {
        return negDias.consultarDiasPorCodigoTurma(codigoTurma);
    }

    public void inserirDias(Dias dia) {
        negDias.inserirDias(dia);
    }

    /**
     * Links one student to every class code in the vector through negCompoe.
     */
    public void inserirCompoe(Vector<Integer> codigoTurmas,int codigoAluno) {
         negCompoe.inserirCompoe(codigoTurmas, codigoAluno);
    }

    /**
     * Returns a Vector even for a single code. The class-selection window reads element 0 of the
     * result to get the class's modality name.
     */
    public  Vector<Turma> consultarPeloCodigo(int codigo) {
             return negTurma.consultarTurmaPorCodigo(codigo);
    }

    /**
     * Lists the classes a student is linked to through negCompoe, not through negTurma.
     */
    public Vector<Turma> consultarTurmaPorAluno(int codigo) {
               return negCompoe.consultarTurmaPorAluno(codigo);
    }

    /**
     * Returns a single Caixa built by negCaixa instead of a Vector.
     */
    public Caixa gerarLivroCaixa() {
        return negCaixa.gerarLivroCaixa();
    }

    /**
     * Links one student to every given dance, as inserirCompoe does with classes.
     */
    public void inserirParticipa(int codigoAluno, Vector<Integer> codigosDanca) {
        negDanca.inserirParticipa(codigoAluno, codigosDanca);
    }

    public Vector<Turma> consultarTurmaPorIdade(int idade) {
          return negTurma.consultarTurmaPorIdade(idade);
    }

    /**
     * The month paid comes as "MM/AAAA" and the payment date as a String, in whatever format the
     * business layer expects.
     */
    public void pagarMensalidade(String mesAno,int codigoAluno,String dataPagamento,double valorPago) throws SQLException {
        // Declares SQLException, so database errors from recording the payment reach the caller.
        negMens.pagarMensalidade(mesAno, codigoAluno, dataPagamento, valorPago);
    }
    
    /**
     * Declares SQLException, so callers must handle database errors from the next-fee lookup.
     */
    public String consultarProximaMensalidade(Aluno a,int cod) throws SQLException{
    	// Delegates to consultarProxMensalidade, passing the student object and the code as given.
    	return negMens.consultarProxMensalidade(a, cod);
    }
    /**
     * Removes a single student-class link and returns the business layer's boolean result.
     */
    public boolean removerCompoe(int codigoA, int codigoT) {
        return negCompoe.removerCompoe(codigoA, codigoT);
    }

    /**
     * A class day is identified by the day text together with the class code.
     */
    public void removerDias(String dia,int codigoTurma) {
            negDias.removerDias(dia,codigoTurma);

    }

    public Vector<Turma> consultarTurmaPorAluno(String textoUm) {
            // Overload of the int version. The text must parse as an int, for example "3" gives 3,
            // or NumberFormatException is thrown.
            return negCompoe.consultarTurmaPorAluno(Integer.parseInt(textoUm));
    }

    /**
     * Removes every class link of the student at once and returns the business layer's boolean
     * result.
     */
    public boolean removerTodasTurmas(int codigoAluno) {
        return negCompoe.removerTodasTurmas(codigoAluno);
    }

}

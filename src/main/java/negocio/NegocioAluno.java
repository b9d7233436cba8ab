package negocio;

import Excecao.AlunoExistenteException;

import basicas.Aluno;
import basicas.Turma;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import repositorios.RepositorioAluno;

/**
 * Business layer for students. Each method hands the work to RepositorioAluno.
 */
public class NegocioAluno{
    
// Cria atributo do tipo repositorio Aluno
    private RepositorioAluno repAluno = new RepositorioAluno();
    
    /**
     * Insere aluno
     * @param aluno
     * @throws AlunoExistenteException 
     * @throws SQLException 
     */
    public void inserirAluno(Aluno aluno) throws AlunoExistenteException, SQLException {
        
        // A student counts as a duplicate when the name and the mother's name match together. The
        // same name with a different mother is allowed.
        if(repAluno.existeAluno(aluno.getNome(), aluno.getNomeMae()))
        {
            throw new AlunoExistenteException();
        }
        else
        {
            repAluno.inserirAluno(aluno);
        }
    }

    /**
     * Gera relatório Aluno 
     * @return Vector de aluno
     */
    public Vector<Aluno> gerarRelatorioAluno()
    {
        return repAluno.gerarRelatorioAluno();
    }

    /**
     * Remove aluno
     * @param cod aluno
     */
    public void removerAluno(int cod) {
        repAluno.removerAluno(cod);
    }

    /**
     * Atualiza aluno 
     * @param aluno
     * @throws SQLException 
     */
    public void atualizarAluno(Aluno aluno) throws SQLException {
        repAluno.atualizarAluno(aluno);
    }

    /**
     * Consulta aluno por mãe
     * @param textoUm nome da mãe
     * @return Vector de aluno 
     */
    public Vector<Aluno> consultarAlunoPorMae(String textoUm) {
        return repAluno.consultarAlunoPorMae(textoUm);
    }

    /**
     * Consulta aluno por idade
     * @param idadeInicial inicial
     * @param idadeFinal final
     * @return Vector de aluno 
     */
    public Vector<Aluno> consultarAlunoPorIdade(int idadeInicial, int idadeFinal) {
        return repAluno.consultarAlunoPorIdade(idadeInicial, idadeFinal);
    }

    /**
     * Consulta aluno por nome
     * @param textoUm nome
     * @return Vector de aluno 
     */
    public Vector<Aluno> consultarAlunoPorNome(String textoUm) {
        return repAluno.consultarAlunoPorNome(textoUm);
    }

    /**
     * Consulta pelo código
     * @param codigo
     * @return Vector de Turma 
     */
    public Vector<Turma> consultarPeloCodigo(int codigo) {
      return null;
    }

    /**
     * Consulta aluno por dança  
     * @param cod_danca
     * @param codigoFestival
     * @return Vector de aluno 
     */
    public Vector<Aluno> consultarAlunoPorDanca(String cod_danca, int codigoFestival) {
        // cod_danca must hold decimal digits. Otherwise Integer.parseInt throws
        // NumberFormatException.
        return repAluno.consultarAlunoPorDanca(Integer.parseInt(cod_danca), codigoFestival);
    }

    /**
     * Consulta aluno por Turma
     * @param codigoTurma
     * @return Vector de aluno 
     */
    public Vector<Aluno> consultarAlunoPorTurma(String codigoTurma) {
        // codigoTurma must be numeric, or NumberFormatException is thrown.
        return repAluno.consultarAlunoPorTurma(Integer.parseInt(codigoTurma));
    }

    /**
     * Consulta aluno por sexo
     * @param sexo
     * @return Vector de aluno 
     */
    public Vector<Aluno> consultarAlunoPorSexo(String sexo) {
        return repAluno.consultarAlunoPorSexo(sexo);
    }

    /**
     * Consulta alunos pagadores
     * @return Vector de aluno 
     */
    public Vector<Aluno> consultarAlunoPagadores() {
        return  repAluno.consultarAlunosPagadores(mesAtual());
    }

    /**
     * Consulta alunos devedores
     * @return Vector de aluno 
     */
    public Vector<Aluno> consultarAlunosDevedores() {
       return repAluno.consultarAlunosDevedores(mesAtual());
    }

    /**
     * Mês atual na forma MMAAAA em que os pagamentos são gravados
     * @return mês atual
     */
    private String mesAtual() {
        return new SimpleDateFormat("MMyyyy").format(new Date());
    }

    
}

package negocio;

import basicas.Turma;

import java.util.Vector;

import repositorios.RepositorioTurma;

/**
 * Business layer for classes. No duplicate check is made before inserting, despite the declared
 * exception.
 */
public class NegocioTurma{
    // Cria um atributo do tipo repositorioTurma
    private RepositorioTurma repTurma = new RepositorioTurma();
    
    /**
     * Insere Turma.
     * @param turma
     * @throws TurmaExistenteException
     */
    public void inserirTurma(Turma turma) throws TurmaExistenteException {
        repTurma.inserirTurma(turma);
    }
    
    /**
     * Gera relatório de Turma
     * @return Vector de Turma
     */
    public Vector<Turma> gerarRelatorioTurma() {
        return repTurma.gerarRelatorioTurma();
    }
    
    /**
     * Remove Turma.
     * @param cod
     */
    public void removerTurma(int cod) {
        repTurma.removerTurma(cod);
    }

    /**
     * Atualiza Turma 
     * @param turma 
     */
    public void atualizarTurma(Turma turma) {
       // The class code is stored as a String and must be numeric, or NumberFormatException is
       // thrown.
       repTurma.atualizarTurma(Integer.parseInt(turma.getCodigoTurma()), turma);
    }

    /**
     * Consulta Turma por professor 
     * @param textoUm
     * @return Vector de turma 
     */
    public Vector<Turma> consultarTurmaPorCpfProfessor(String textoUm) {
        return repTurma.consultarTurmaPorCpfProfessor(textoUm);
    }

    /**
     * Consulta Turma por nome da Turma.
     * @param nome
     * @return Vector de turma
     */
    public Vector<Turma> consultarTurmaPorNome(String nome) {
     return repTurma.consultarTurmaPorNome(nome);
    }

    /**
     * Consulta Turma por modalidade.
     * @param nomeModalidade
     * @return Vector de turma
     */
    public Vector<Turma> consultarTurmaPorModalidade(String nomeModalidade) {
        return repTurma.consultarTurmaPorNomeModalidade(nomeModalidade);
    }

    /**
     * Consulta turma por sala
     * @param sala
     * @return Vector de turma
     */
    public Vector<Turma> consultarTurmaPorSala(String sala) {
        return repTurma.consultarTurmaPorSala(sala);
    }

    /**
     * Consulta turma por código.
     * @param codigo
     * @return Vector de turma
     */
    public Vector<Turma> consultarTurmaPorCodigo(int codigo) {
        // Always returns one element, which may be null when the code is not found.
        Vector<Turma> turma = new Vector<Turma>();
        turma.add(repTurma.consultarPeloCodigo(codigo));
        return turma;
    }

    /**
     * Consulta turma por idade
     * @param idade
     * @return Vector de turma
     */
    public Vector<Turma> consultarTurmaPorIdade(int idade) {
        // The repository method is named for the age range (faixa etária), not for a single age.
        return repTurma.consultarTurmaPorFaixaEtaria(idade);
    }
  
    
}

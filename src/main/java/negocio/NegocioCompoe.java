package negocio;

import basicas.Turma;

import java.util.Vector;

import repositorios.RepositorioCompoe;

/**
 * Business layer for the link between students and classes.
 */
public class NegocioCompoe {

    // Cria um atributo do tipo repositrioCompoe
    RepositorioCompoe rc = new RepositorioCompoe();
    
    /**
     * insere compoe
     * @param codigoTurmas
     * @param codigoAluno 
     */
    public void inserirCompoe(Vector<Integer> codigoTurmas, int codigoAluno) {
        rc.inserirCompoe(codigoTurmas, codigoAluno);
    }

    /**
     * Consulta turma por aluno.
     * @param cod 
     * @return Vector de Turma
     */
    public Vector<Turma> consultarTurmaPorAluno(int cod){
        return rc.consultarTurmaPorAluno(cod);
    }

    /**
     * Remove compoe
     * @param codigoA
     * @param codigoT
     * @return true se tiver removido
     */
    public boolean removerCompoe(int codigoA, int codigoT) {
        return rc.removerCompoe(codigoT, codigoA);
    }

    /**
     * Remove todas Turmas do aluno
     * @param codigoA
     * @return true se tiver removido todas turmas
     */
    public boolean removerTodasTurmas(int codigoA) {
        return rc.removerTodasTurmasDoAluno(codigoA);
    }
    
}

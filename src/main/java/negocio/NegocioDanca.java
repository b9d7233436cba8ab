package negocio;

import Excecao.DancaExistenteException;

import basicas.Danca;

import java.util.Vector;

import repositorios.RepositorioDanca;
import repositorios.RepositorioParticipa;

/**
 * Business layer for dances. Unlike the other insert methods, no existence check is made here.
 */
public class NegocioDanca{
    // Cria um atributo do tipo repositorio de Danca
    private RepositorioDanca repDanca = new RepositorioDanca();
    // Cria um atributo do tipo repositorio de Participa
    private RepositorioParticipa repParticipa = new RepositorioParticipa();
    
    /**
     * Insere dança
     * @param danca
     * @throws DancaExistenteException 
     */
    public void inserirDanca(Danca danca) throws DancaExistenteException {
        repDanca.inserirDanca(danca);
    }

    /**
     * Remove dança
     * @param cod
     */
    public void removerDanca(int cod) {
        repDanca.removerDanca(cod);
    }

    /**
     *  Atualiza dança
     * @param danca 
     */
    public void atualizarDanca(Danca danca) {
        repDanca.atualizarDanca(Integer.parseInt(danca.getCod_danca()), danca);
    }

    /**
     * Insere o aluno nas danças
     * @param codigoAluno
     * @param codigosDanca
     */
    public void inserirParticipa(int codigoAluno, Vector<Integer> codigosDanca) {
        repParticipa.inserirParticipa(codigoAluno, codigosDanca);
    }

    /**
     * Gera relatório de dança
     * @return Vector de Dança
     */
    public Vector<Danca> gerarRelatorioDanca() {
        return repDanca.gerarRelatorioDanca();
    }

    /**
     * Consulta as danças de um festival
     * @return Vector de Dança
     */
    public Vector<Danca> consultarDancasPorCodigoDeFestival(int codigoFestival) {
        return repDanca.consultarDancasPorCodigoDeFestival(codigoFestival);
    }

}

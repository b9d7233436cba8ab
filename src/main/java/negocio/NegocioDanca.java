package negocio;

import Excecao.DancaExistenteException;

import basicas.Danca;

import java.util.Vector;

import repositorios.RepositorioDanca;

/**
 * Business layer for dances. Unlike the other insert methods, no existence check is made here.
 */
public class NegocioDanca{
    // Cria um atributo do tipo repositorio de Danca
    private RepositorioDanca repDanca = new RepositorioDanca();
    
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
     * Gera relatório de dança
     * @return Vector de Dança
     */
    public Vector<Danca> gerarRelatorioDanca() {
        return repDanca.gerarRelatorioDanca();
    }

}

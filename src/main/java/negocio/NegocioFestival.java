package negocio;

import Excecao.FestivalExistenteException;

import basicas.Festival;

import java.util.Vector;

import repositorios.RepositorioFestival;

/**
 * Business layer for festivals. No duplicate check is made before inserting.
 */
public class NegocioFestival{
    
    // Cria atributo do tipo repositorio festival
    private RepositorioFestival repFestival = new RepositorioFestival();
    
    public void inserirFestival(Festival fest) throws FestivalExistenteException {
         repFestival.inserirFestival(fest);
    }

    /**
     * Gera relatório dos festivais
     * @return Vector de festival
     */
    public Vector<Festival> gerarRelatorioFestival() {
        return repFestival.gerarRelatorioFestival();
    }

    /**
     * Remover festival
     * @param cod
     */
    public void removerFestival(int cod) {
        repFestival.removerFestival(cod);
    }

    /**
     * Atualiza o festival
     * @param fest
     */
    public void atualizarFestival(Festival fest) {
        // The festival code is stored as a String and must be numeric, or NumberFormatException is
        // thrown.
        repFestival.atualizarFestival(Integer.parseInt(fest.getCod_Festival()), fest);
    }
  
    
}

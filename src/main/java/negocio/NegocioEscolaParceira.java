package negocio;

import Excecao.EscolaExistenteException;

import basicas.EscolaParceira;

import java.util.Vector;

import repositorios.RepositorioEscolaParceira;

/**
 * Business layer for partner schools.
 */
public class NegocioEscolaParceira{
    
    // Cria atributo do tipo repositorio escola parceira
    private RepositorioEscolaParceira repEscolaParceira = new RepositorioEscolaParceira();
    
    /**
     * Insere escola parceira
     * @param escola
     * @throws EscolaExistenteException 
     */
    public void inserirEscolaParceira(EscolaParceira escola) throws EscolaExistenteException {
        
        // Duplicates are checked by name only.
        if(repEscolaParceira.existeEscola(escola.getNome()))
        {
            throw new EscolaExistenteException();
        }
        else
        {
            repEscolaParceira.inserirEscola(escola);
        }
    }

    /**
     * Consulta uma escola
     * @param escola 
     */
    public void consultarEscolaParceira(EscolaParceira escola) {
        repEscolaParceira.consultarEscola(escola.getNome());
    }

    /**
     * Gera relatório de escola parceira
     * @return Vector de Escola parceira 
     */
    public Vector<EscolaParceira> gerarRelatorioEscola() {
        return repEscolaParceira.gerarRelatorioEscola();
    }

    /**
     * Remove escola parceira
     * @param cod
     */
    public void removerEscola(int cod) {
        repEscolaParceira.removerEscola(cod);
    }

    /**
     * Atualiza escola parceira 
     * @param escola 
     */
    public void atualizarEscola(EscolaParceira escola) {
        repEscolaParceira.atualizarEscola(escola);
    }

    /**
     * consulta escola parceira
     * @param nome
     * @return Vector de Escola parceira 
     */
    public Vector<EscolaParceira> consultarEscolaParceira(String nome) {
        return repEscolaParceira.consultarEscola(nome);
    }

   
    
}

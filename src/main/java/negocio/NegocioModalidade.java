package negocio;

import Excecao.ModalidadeExistenteException;

import basicas.Modalidade;

import java.util.Vector;

import repositorios.RepositorioModalidade;

/**
 * Business layer for modalities, which are keyed by name.
 */
public class NegocioModalidade{
    // Cria um atributo do tipo modalidadade.
    private RepositorioModalidade repModalidade = new RepositorioModalidade();
    
    /**
     * Insere modalidade
     * @param mod
     * @throws ModalidadeExistenteException 
     */
    public void inserirModalidade(Modalidade mod) throws ModalidadeExistenteException {
        
        // Duplicates are checked by name only.
        if(repModalidade.existeModalidade(mod.getNome()))
        {
            throw new ModalidadeExistenteException();
        }
        else
        {
            repModalidade.inserirModalidade(mod);
        }
    }

    /**
     * Gera relatório de modalidade.
     * @return Vector de Modalidade
     */
    public Vector<Modalidade> gerarRelatorioModalidade() {
        
        return repModalidade.gerarRelatorioModalidade();
    }

    /**
     * Remove modalidade
     * @param nome 
     */
    public void removerModalidade(String nome) {
        
        repModalidade.removerModalidade(nome);
    }

    /**
     * Atualiza modalidade
     * @param mod 
     */
    public void atualizarModalidade(Modalidade mod) {
        // The name is the key, so an update can never rename a modality.
        repModalidade.atualizarModalidade(mod.getNome(), mod);
    }

    /**
     * Consulta modalidade por nome
     * @param nome
     * @return Vector de modalidade 
     */
    public Vector<Modalidade> consultarModalidadePorNome(String nome) {
        // Always returns one element, which may be null if the repository finds nothing.
        Vector<Modalidade> retorno = new Vector<Modalidade>();
        retorno.add(repModalidade.consultarModalidadePorNome(nome));
        return retorno;
    }

}

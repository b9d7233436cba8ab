package negocio;

import basicas.Despesa;

import java.util.Vector;

import repositorios.RepositorioDespesa;

/**
 * Business layer for expenses. Each method hands the work to RepositorioDespesa.
 */
public class NegocioDespesa {

    //Cria um atributo do tipo repositorio despesa
    RepositorioDespesa rd = new RepositorioDespesa();
    
    /**
     * Insere despesa
     * @param despesa 
     */
    public void inserirDespesa(Despesa despesa) {
        rd.inserirDespesa(despesa);
    }
    
    /**
     * Atualiza despesa
     * @param codDespesa
     * @param despesaAtualizada 
     */
    public void atualizarDespesa(int codDespesa, Despesa despesaAtualizada) {
        rd.atualizarDespesa(codDespesa, despesaAtualizada);
    }

    /**
     * Remove despesa
     * @param codDespesa
     * @return true, se tiver removido
     */
    public boolean removerDespesa(int codDespesa) {
        return rd.removerDespesa(codDespesa);
    }

    /**
     * Consulta despesa por data de vencimento
     * @param dataVencimento
     * @return  Vector de Despesa
     */
    public Vector<Despesa> consultarDespesaPorDataVencimento(String dataVencimento) {
        return rd.consultarDespesaPorDataVencimento(dataVencimento);
    }

    /**
     * Consultar despesa por empresa
     * @param empresaBeneficiada
     * @return Vector de Despesa
     */
    public Vector<Despesa> consultarDespesaPorEmpresa(String empresaBeneficiada) {
        return rd.consultarDespesaPorEmpresa(empresaBeneficiada);
    }

    /**
     * Consultar despesa por status
     * @param status
     * @return Vector de Despesa
     */
    public Vector<Despesa> consultarDespesaPorStatus(String status) {
        return rd.consultarDespesaPorStatus(status);
    }
    
    /**
     * Gerar relatório despesa.
     * @return Vector de Despesa
     */
    public Vector<Despesa> gerarRelatorioDespesa(){
       return rd.gerarRelatorioDespesas();
    }
    
}

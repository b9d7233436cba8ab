package negocio;

import basicas.Aluno;

import java.sql.SQLException;

import repositorios.RepositorioPagamentoMensalidade;

/**
 * Business layer for monthly fee payments.
 */
public class NegocioMensalidade {
    //Cria um atributo do tipo repositorioPagamentoMensalidade
    private RepositorioPagamentoMensalidade repMens = new RepositorioPagamentoMensalidade();
    
    /**
     * Paga mensalidade.
     * @param mesAno
     * @param codAluno
     * @param dataPagamento
     * @param valorPago 
     * @throws SQLException 
     */
    public void pagarMensalidade(String mesAno, int codAluno, String dataPagamento, double valorPago) throws SQLException {
        // No validation here. The month, date and amount go to the repository unchanged.
        repMens.inserirMensalidade(mesAno, codAluno, dataPagamento, valorPago);
    }
    
    /**
     * Consulta próxima mensalidade
     * @param aluno
     * @param codAluno
     * @return proxima mensalidade
     * @throws SQLException 
     */
    public String consultarProxMensalidade(Aluno aluno, int codAluno) throws SQLException {
        // Both the Aluno object and its code are passed on. SQLException reaches the caller
        // unchanged.
        return repMens.consultarProximaMensalidade(aluno, codAluno);
    }
    
    
}

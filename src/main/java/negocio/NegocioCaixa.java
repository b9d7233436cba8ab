package negocio;

import basicas.Caixa;
import basicas.Despesa;
import basicas.EntradaCaixa;
import basicas.Periodo;

import java.util.TreeMap;

import repositorios.RepositorioDespesa;
import repositorios.RepositorioPagamentoMensalidade;

/**
 * Business layer for the cash book: fee payments come in, paid expenses go out, month by month.
 */
public class NegocioCaixa {

    private RepositorioPagamentoMensalidade repMens = new RepositorioPagamentoMensalidade();

    private RepositorioDespesa repDespesa = new RepositorioDespesa();

    /**
     * Gera o livro caixa
     * @return Caixa com um período por mês, em ordem, cada um com seu saldo, e o saldo total
     */
    public Caixa gerarLivroCaixa() {
        TreeMap<String, Periodo> periodos = new TreeMap<String, Periodo>();
        for (EntradaCaixa entrada : repMens.consultarEntradas())
            periodo(periodos, entrada.getDataRecebimento()).getEntradas().add(entrada);
        // Only paid expenses ("sim") go out.
        for (Despesa despesa : repDespesa.consultarDespesaPorStatus("sim"))
            periodo(periodos, despesa.getDataPagamento()).getDespesas().add(despesa);

        Caixa caixa = new Caixa();
        // Only months with an entry or a paid expense get a period; a month with neither is
        // skipped, not shown as zero.
        for (Periodo periodo : periodos.values()) {
            double saldo = 0;
            for (EntradaCaixa entrada : periodo.getEntradas())
                saldo += entrada.getValor();
            for (Despesa despesa : periodo.getDespesas())
                saldo -= despesa.getValor();
            // In cents: an expense's float value widened to double carries noise (99.9f is
            // 99.90000152587891), which the sums would otherwise show.
            periodo.setSaldo(Math.round(saldo * 100) / 100.0);
            caixa.getPeriodos().add(periodo);
            // Rounded again, as adding two rounded doubles can bring the noise back.
            caixa.setSaldoTotal(Math.round((caixa.getSaldoTotal() + periodo.getSaldo()) * 100) / 100.0);
        }
        return caixa;
    }

    /**
     * The period of the month of a dd/MM/aaaa date, made on first use. It is keyed AAAAMM, so
     * that the months come out in order.
     */
    private Periodo periodo(TreeMap<String, Periodo> periodos, String data) {
        String mes = data.substring(3, 10);
        // 05/11/2026 gives mes 11/2026 and chave 202611.
        String chave = mes.substring(3, 7) + mes.substring(0, 2);
        if (!periodos.containsKey(chave))
            periodos.put(chave, new Periodo(mes));
        return periodos.get(chave);
    }

}

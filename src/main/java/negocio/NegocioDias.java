package negocio;

import basicas.Dias;

import java.util.Vector;

import repositorios.RepositorioDias;

/**
 * Business layer for the days of the week a class meets.
 */
public class NegocioDias {

    //criar atributo do tipo repositorioDias
    private RepositorioDias rd = new RepositorioDias();
    
    /**
     * Consulta dias por código turma
     * @param codigoTurma
     * @return Vector de dias segundo código de turma
     */
    public Vector<Dias> consultarDiasPorCodigoTurma(String codigoTurma) {
        // codigoTurma must be numeric, or NumberFormatException is thrown.
        return rd.consultarDiasPorCodigoTurma(Integer.parseInt(codigoTurma));
    }

    /**
     * Insere dias 
     * @param dia 
     */
    public void inserirDias(Dias dia) {
        // Prints to standard output on every insert.
        System.out.println("repos");
        rd.inserirDias(dia);
    }

    /**
     * Remove dia segundo dia e código de turma.
     * @param dia
     * @param codigo 
     */
    public void removerDias(String dia,int codigo) {
        rd.removerDias(dia,codigo);
    }

   
   
    
}

package negocio;

import Excecao.AtendenteExistenteException;
import Excecao.FuncionarioExistenteException;
import Excecao.ProfessoreExistenteException;

import basicas.Atendente;
import basicas.Funcionario;
import basicas.Professor;

import java.sql.SQLException;
import java.util.Vector;

import repositorios.RepositorioFuncionario;

/**
 * Business layer for staff members: teachers, attendants and other employees.
 */
public class NegocioFuncionario {
   // cria atributo do tipo repositorio funcionario
   RepositorioFuncionario rf = new RepositorioFuncionario();
    
   /**
    * Gera um relatório de funcionários
    * @return Vector de Funcionario 
    */
   public Vector<Funcionario> gerarRelatorioFuncionario() {
       return rf.gerarRelatorioFuncionarios();
   }

   /**
    * Insere professor
    * @param p
    * @throws ProfessoreExistenteException 
    */
   public void inserirProfessor(Professor p) throws ProfessoreExistenteException {
       // CPF is the unique key for all three kinds of employee. A CPF already used by any kind
       // blocks insertion of every kind.
       if(rf.existe(p.getCpf()))
       {
           throw new ProfessoreExistenteException();
       }
       else
       {
           rf.inserirProfessor(p);
       }
   }

   /**
    * Insere atendente
    * @param a
    * @throws AtendenteExistenteException
    */
   public void inserirAtendente(Atendente a) throws AtendenteExistenteException {
       if(rf.existe(a.getCpf()))
       {
            throw new AtendenteExistenteException();
       }
       else
       {
            rf.inserirAtendente(a);
       }
   }

   /**
    * Insere um funcionário
    * @param f
    * @throws FuncionarioExistenteException 
    */
   public void inserirOutroFuncionario(Funcionario f) throws FuncionarioExistenteException {
       if(rf.existe(f.getCpf()))
       {
            throw new FuncionarioExistenteException();
       }
       else
       {
            rf.inserirOutroFuncionario(f);
       }
   }
   
   /**
    * Atualiza professor
    * @param cpf
    * @param p1 
    */
   public void atualizarProfessor(String cpf,Professor p1) {
      rf.atualizarProfessor(cpf,p1);
   }

   /**
    * Atualiza atendente 
    * @param cpf
    * @param a1 
    */
   public void atualizarAtendente(String cpf,Atendente a1) {
       rf.atualizarAtendente(cpf,a1);
   }

   /**
    * Atualiza um funcionário
    * @param cpf
    * @param f1 
    */
   public void atualizarOutroFuncionario(String cpf,Funcionario f1) {
       rf.atualizarOutroFuncionario(cpf,f1);
   }

   /**
    * Remove professor
    * @param cpf 
    */
   public void removerProfessor(String cpf) {
       rf.removerProfessor(cpf);
   }

   /**
    * Remove atendente
    * @param cpf 
    */
   public void removerAtendente(String cpf) {
       rf.removerAtendente(cpf);
   }

   /**
    * Remove funcionário
    * @param cpf 
    */
   public void removerOutroFuncionario(String cpf) {
       rf.removerOutroFuncionario(cpf);
   }

    /**
     * Consulta funcionário pelo nome.
     * @param nome
     * @return Vector de Funcionario 
     */
    public Vector<Funcionario> consultarFuncionarioPorNome(String nome) {
        return rf.consultarFuncionarioPorNome(nome);
    }

    /**
     * Consulta funcionário pelo cpf.
     * @param cpf
     * @return Vector de Funcionario 
     */
    public Vector<Funcionario> consultarFuncionarioPorCPF(String cpf) {
        Vector<Funcionario> retorno = new Vector<Funcionario>();
        // Returns an empty Vector when nothing is found, never null. The repository is queried a
        // second time to get the value that is added.
        Funcionario f = rf.consultarFuncionarioPorCPF(cpf);
        if(f != null) {
            retorno.add(rf.consultarFuncionarioPorCPF(cpf));
        }
        return retorno;
    }

    /**
     * Consulta funcionário pelo função.
     * @param funcao
     * @return Vector de Funcionario 
     */
    public Vector<Funcionario> consultarFuncionarioPorFuncao(String funcao) {
        return rf.consultarFuncionarioPorFuncao(funcao);
    }

    /**
     * Gera relatório de professores.
     * @return Vector de Professor 
     */
    public Vector<Professor> gerarRelatorioProfessor() {
        return rf.gerarRelatorioProfessores();
    }
    
    
    /**
     * Consulta atendente pelo login.
     * @param textoUm login
     * @return Vector com o atendente, vazio se nenhum tem esse login
     */
    public Vector<Funcionario> consultarAtendentePorLogin(String textoUm){
        Vector<Funcionario> retorno = new Vector<Funcionario>();
        try {
            Atendente atendente = rf.consultarAtendentePorLogin(textoUm);
            if(atendente != null)
                retorno.add(atendente);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return retorno;
    }
    
}

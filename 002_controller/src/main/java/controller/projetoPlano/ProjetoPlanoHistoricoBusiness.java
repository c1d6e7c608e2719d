/*
 * Hands listing, fetching, saving and deleting of project-plan history entries to a new
 * ProjetoPlanoHistoricoDAO on each call. The main method records one entry for project 1 by
 * employee 5, stamped with the current time, saves it and prints the entry with id 1.
 */
package controller.projetoPlano;

import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.planoProjeto.ProjetoPlanoHistorico;
import model.business.resposta.Resposta;
import model.dao.projetoPlano.ProjetoPlanoHistoricoDAO;

public class ProjetoPlanoHistoricoBusiness {

	 public boolean registraDispositivo(ProjetoPlanoHistorico value){
		 boolean situacao=false;
		 return situacao;
	 }
	 
	 public ArrayList<ProjetoPlanoHistorico> buscarTodos() throws Exception{
		 return new ProjetoPlanoHistoricoDAO().buscarTodos();
	 }
	 
	 public ProjetoPlanoHistorico buscar(int id) throws Exception{
		 return new ProjetoPlanoHistoricoDAO().buscar(id);
	 }
	 
	 public Resposta gravar(ProjetoPlanoHistorico projetoPlanoHistorico) throws Exception{
		 return new ProjetoPlanoHistoricoDAO().gravar(projetoPlanoHistorico);
	 }
	 
	 public Resposta deletar(int id)throws Exception{
		 return new ProjetoPlanoHistoricoDAO().deletar(id);
	 }
	 
	 public static void main(String[] args) {
		
		 ProjetoPlanoHistorico plano = new ProjetoPlanoHistorico();
		 
		 plano.setId(0);
		 plano.getProjeto().setId(1);
		 plano.setDataHoraLanc(new Timestamp(System.currentTimeMillis()));
		 plano.getFuncionario().setId(5);
		 plano.setDescricao("Descricao");
		 
		 ProjetoPlanoHistoricoBusiness business = new ProjetoPlanoHistoricoBusiness();
		 ProjetoPlanoHistorico p = new ProjetoPlanoHistorico();
		
		 try {
			
			business.gravar(plano);
			
			// The id 1 is fixed, so what prints depends on the stored data and not on the entry
			// gravar just received. The object assigned to p above is discarded here.
			p = business.buscar(1);
			
			System.out.println(p.toString());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}
}

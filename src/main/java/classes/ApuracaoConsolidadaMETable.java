package classes;

import serpro.gcme.negocio.entidade.rendimento.ApuracaoConsolidadaME;

//Tabela com uma linha apenas, que exibirá os totais da apuração em moeda estrangeira.
public final class ApuracaoConsolidadaMETable extends ResultTable{
	
    public ApuracaoConsolidadaMETable(){
		
       //Model da Tabela.
       super(new ApuracaoConsolidadaMEModel(new ApuracaoConsolidadaME()));
       
	}
    
    

}

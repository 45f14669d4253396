/*
 * Keeps one Demonstrativo open in memory and edits its lists, while a DemonstrativoStore handles
 * storage and a GcmeFileWriter writes the export and backup files. Most editing methods reach the
 * statement through getDemonstrativoAberto, so abrirDemonstrativo or setDemonstrativoAberto must
 * run first; otherwise those calls dereference null. Each list kept here has an order and a
 * 1-based numItem, which is rewritten after removals and mid-list inserts. An alteration is a
 * removal followed by a reinsert at the stored position. For espécies, a change is first replayed
 * on scratch copies of the later entries so validation can reject it before the real list is
 * touched. Running balances and the statement-wide totals are then recomputed.
 */
package serpro.gcme.app;

import classes.AplicacaoException;
import classes.DemonstrativoImporter;
import classes.DemonstrativoStore;
import classes.GcmeFileWriter;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import serpro.gcme.gui.util.calc.DisplayPanel;
import serpro.gcme.negocio.entidade.ColecaoIdDemonstrativo;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.gcme.negocio.entidade.ObservadorRegistry;
import serpro.gcme.negocio.entidade.especie.ColecaoEspecie;
import serpro.gcme.negocio.entidade.especie.ColecaoMoedaAlienada;
import serpro.gcme.negocio.entidade.especie.Especie;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoME;
import serpro.gcme.negocio.entidade.rendimento.ColecaoRendimentoME;
import serpro.gcme.negocio.entidade.rendimento.Rendimento;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.PPGDFacade;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.TabelaMensagens;

/**
 * One shared instance serves the whole program, obtained through getInstancia.
 */
public class GcmeFacade implements PPGDFacade {

	
	/**
	 * Created on the first getInstancia call and returned by every later call.
	 */
	private static GcmeFacade instancia = null;
	/**
	 * Statement that the editing methods act on; null while none is open, which is what
	 * isDemonstrativoAberto reports.
	 */
	private Demonstrativo demonstrativoAberto = null;
	/**
	 * Store used to create, open, update and delete statements and to load the collection of their
	 * identifiers.
	 */
	private DemonstrativoStore gcmeNegocioXml = new DemonstrativoStore();
	/**
	 * Writer that produces the export file (saveDec) and the backup file (saveDbk) in a given
	 * directory.
	 */
	private GcmeFileWriter gcmeNegocioTxt = new GcmeFileWriter();
	
	
	/**
	 * Private, so the only instance is the one built inside getInstancia.
	 */
	private GcmeFacade(){

	}

	/**
	 * Builds the instance on the first call and returns the same object afterwards.
	 */
	public static GcmeFacade getInstancia() {

		if ( instancia == null ) {
			instancia = new GcmeFacade();
		}
		return instancia;
	}

	public void fecharDemonstrativoAberto() {

		// The save must run before the field is cleared, because the reference to the open
		// statement is read from that field.
		salvarDemonstrativo(getDemonstrativoAberto());
		setDemonstrativoAberto(null);
		
	}
	
    public void salvarDemonstrativo(Demonstrativo demonstrativo){
    	
   		// Validation runs first, so if it throws, the store update is skipped and the stored copy
   		// stays as it was.
   		DisplayPanel.validate(demonstrativo);
        gcmeNegocioXml.atualizarDemonstrativo(demonstrativo);
    }	
    
    public void criarDemonstrativo(IdentificadorDemonstrativo identificadorDemonstrativo){
    	
		// The identifier is validated before the store creates anything for it.
		DisplayPanel.validate(identificadorDemonstrativo);
    	gcmeNegocioXml.criarDemonstrativo(identificadorDemonstrativo); 
    }

	public Demonstrativo abrirDemonstrativo(IdentificadorDemonstrativo identificadorDemonstrativo){

		// Goes through obterDemonstrativo so observers are registered before the result becomes
		// the open statement.
		Demonstrativo demonstrativo = obterDemonstrativo(identificadorDemonstrativo);
		setDemonstrativoAberto(demonstrativo);		
		return demonstrativo;
	}
	
	public boolean existeDemonstrativo ( String cpf ) {

		// A probe identifier with only the CPF set is looked up with indexOf, so the answer
		// depends on how IdentificadorDemonstrativo.equals treats such a partial identifier.
		IdentificadorDemonstrativo id = new IdentificadorDemonstrativo();
		id.getCpfDeclarante().setConteudo(cpf);
		ColecaoIdDemonstrativo lista = gcmeNegocioXml.carregarColecaoIds();
		int indice = lista.recuperarLista().indexOf(id);
		if ( indice >= 0 ) {
			return true;
		}
		return false;
	}
	
	public IdentificadorDemonstrativo recuperarIdDemonstrativo( String cpf ) {

		ColecaoIdDemonstrativo lista = gcmeNegocioXml.carregarColecaoIds();
        // Linear scan that compares the CPF text of each stored identifier and returns the first
        // match, or null when none matches; a null cpf throws NullPointerException at equals.
        Iterator<IdentificadorDemonstrativo> colecao = lista.recuperarLista().iterator();
        while (colecao.hasNext()) {
            IdentificadorDemonstrativo id = colecao.next();
            if (cpf.equals(id.getCpfDeclarante().asString())){
                    return id;
            }
        }
		return null;
	}
	
	public boolean existeDemonstrativos(){

		ColecaoIdDemonstrativo lista = gcmeNegocioXml.carregarColecaoIds();
		// True as soon as the stored identifier collection has at least one entry.
		if ( lista.recuperarLista().size() > 0 ) {
			return true;
		} 
		return false;
	}
	
	public ColecaoIdDemonstrativo obterIdDemonstrativos(){
		
		ColecaoIdDemonstrativo lista = gcmeNegocioXml.carregarColecaoIds();
		// Sorts the loaded list in place by natural ordering, so the identifiers must be mutually
		// Comparable or Collections.sort throws ClassCastException.
		Collections.sort((List<IdentificadorDemonstrativo>)lista.recuperarLista()); 
		return lista;
	}
	
	public void excluirDemonstrativo(IdentificadorDemonstrativo identificadorDemonstrativo){
		
		gcmeNegocioXml.excluirDemonstrativo(identificadorDemonstrativo);		
	}

	public void exportarDemonstrativo(File diretorio,
			IdentificadorDemonstrativo identificadorDemonstrativo) {
		
		// Loads straight from the store by identifier, without registering observers and without
		// touching the open statement.
		Demonstrativo demonstrativo = gcmeNegocioXml.abrirDemonstrativo(identificadorDemonstrativo);
		gcmeNegocioTxt.saveDec(demonstrativo, diretorio);
		
	}


	public ColecaoRendimentoME obterRendimentosMoedaME(){
		
		// Requires an open statement.
		return getDemonstrativoAberto().getRendimentosME();

	}
    
	public void alterarRendimentoME (RendimentoME rendimentoME ){

		// Removal renumbers the remaining items but not the removed one, so its numItem still
		// holds its old position. Example: editing item 2 of 3 leaves the others as 1 and 2;
		// reinserting at 2 puts it in list slot 1 and renumbers all three as 1, 2, 3.
		excluirRendimentoME(rendimentoME);
		int posicao = rendimentoME.getNumItem().getConteudoInteiro();
		inserirRendimentoME(rendimentoME, posicao);
	}
	
    public void inserirRendimentoME(RendimentoME rendimentoME, int index){
    	
   		// The rendimento is always validated, and its apuração only when alienacaoPrazo formats as
   		// Logico.NAO.
   		DisplayPanel.validate(rendimentoME);
    	if ( rendimentoME.getAlienacaoPrazo().getConteudoFormatado().equals( Logico.NAO) ) {
    		DisplayPanel.validate(rendimentoME.getApuracaoME()); 
    	}
    	// index is 1-based: numItem takes it as is and the list insert uses index-1. Valid values
    	// run from 1 to size+1; anything else makes List.add throw IndexOutOfBoundsException after
    	// numItem has already been set.
    	rendimentoME.getNumItem().setConteudo(index);
		List<Rendimento> listaSaida = getDemonstrativoAberto().getRendimentosME().recuperarLista();
		listaSaida.add(index-1,rendimentoME);
		// An append at size+1 already carries the right numItem, so renumbering is needed only
		// when later items were shifted. Example: with 2 items, index 3 gives size 3 and no
		// renumbering; index 1 shifts the others to 2 and 3.
		if ( index < listaSaida.size() ) {
			atualizarNumItemRendimento(listaSaida);
		}
	}
    
    public void inserirRendimentoME(RendimentoME rendimentoME){
    	
    	ColecaoRendimentoME colecaoRendimentoME = getDemonstrativoAberto().getRendimentosME();
    	// Next free position: current size plus one, which appends.
    	int index = colecaoRendimentoME.recuperarLista().size() + 1;
    	inserirRendimentoME(rendimentoME,index);
    }
    
    public void inserirParcelaApuracaoME(Rendimento rendimento, ApuracaoME apuracaoME) {

   		// Any rendimento that is not a RendimentoME is cast to RendimentoAmbasMoedas, so other
   		// subclasses throw ClassCastException.
   		DisplayPanel.validate(apuracaoME);
    	List<ApuracaoME> lista = null;
    	if ( rendimento instanceof RendimentoME ) {
			RendimentoME rendimentoME = (RendimentoME) rendimento;
			lista = rendimentoME.getApuracaoConsolidadaME().getParcelasApuracaoME().recuperarLista();
		} else {
			RendimentoAmbasMoedas rendimentoAmbas = (RendimentoAmbasMoedas) rendimento;
			lista = rendimentoAmbas.getApuracaoConsolidadaME().getParcelasApuracaoME().recuperarLista();
		}
		int i=0;
		// Stops at the first parcel with a strictly later receipt date, so equal dates keep
		// insertion order. Example: existing dates 1 March and 1 May with a new one on 1 April
		// gives i=1.
		for ( i=0; i < lista.size(); i++ ) {
			ApuracaoME apuracao = lista.get(i);
			if ( apuracaoME.getDataRecebimento().asDate().before
					(apuracao.getDataRecebimento().asDate()) ){
				break;
			}
		}
		// Checked before the add, so a rejected parcel leaves the list unchanged.
		if ( apuracaoME.getDataRecebimento().asDate().before
				(rendimento.getDataAquisicao().asDate() ) ) {
			throw new AplicacaoException("Data de apuração anterior a data de aquisição");
		}
   		lista.add(i,apuracaoME);
	}

    public void excluirParcelaApuracaoME(Rendimento rendimento, ApuracaoME apuracaoME) {

    	List<ApuracaoME> lista = null;
    	if ( rendimento instanceof RendimentoME ) {
			RendimentoME rendimentoME = (RendimentoME) rendimento;
			lista = rendimentoME.getApuracaoConsolidadaME().getParcelasApuracaoME().recuperarLista();
		} else {
			RendimentoAmbasMoedas rendimentoAmbas = (RendimentoAmbasMoedas) rendimento;
			lista = rendimentoAmbas.getApuracaoConsolidadaME().getParcelasApuracaoME().recuperarLista();
		}
    	// Removes by equals, then renumbers the remaining parcels 1..n in list order.
    	lista.remove(apuracaoME);
		for ( int i=0; i < lista.size(); i++ ) {
			ApuracaoME apuracao = lista.get(i);
			apuracao.getNumItem().setConteudo(i+1);
		}
	}
	
	public Demonstrativo obterDemonstrativo(IdentificadorDemonstrativo identificadorDemonstrativo){
		
		// Every load through here registers observers on the loaded statement with
		// ObservadorRegistry; the open statement is not changed.
		Demonstrativo demonstrativo = gcmeNegocioXml.abrirDemonstrativo(identificadorDemonstrativo);
		ObservadorRegistry.getInstance().registrarObservadores(demonstrativo);
		return demonstrativo;

	}
	
	public void gravarCopiaSeguranca(File diretorio,IdentificadorDemonstrativo identificadorDemonstrativo) {

		// The backup is written from the statement loaded by identifier, not from the open one.
		Demonstrativo demonstrativo = obterDemonstrativo(identificadorDemonstrativo);
		gcmeNegocioTxt.saveDbk(demonstrativo, diretorio);
	}
	
	public boolean existeCopiaSeguranca(File diretorio,IdentificadorDemonstrativo identificadorDemonstrativo) {

		// The backup file name gets the ".DBK" extension added here, as the export name gets ".DEC".
		File arquivoDbk = 
			new File ( diretorio.getPath()
					+ File.separator
					+ GcmeFileWriter.buildBackupName(identificadorDemonstrativo) 
					+ ".DBK" );

		if ( arquivoDbk.exists() ) {
			return true;
		}
		return false;
	}

	public boolean existeArquivoExportado(File diretorio,IdentificadorDemonstrativo identificadorDemonstrativo) {

		// Expected path is the directory, the name from buildExportName and the .DEC extension;
		// only its existence is tested.
		File arquivoDec = 
			new File ( diretorio.getPath()
					+ File.separator
					+ GcmeFileWriter.buildExportName(identificadorDemonstrativo)
					+ ".DEC" ); 

		if ( arquivoDec.exists() ) {
			return true;
		}
		return false;
	}
	
	public void excluirRendimentoME (RendimentoME rendimentoME) {

		// Removes by equals and renumbers the remaining rendimentos 1..n.
		getDemonstrativoAberto().getRendimentosME().recuperarLista().remove(rendimentoME);
		atualizarNumItemRendimento(getDemonstrativoAberto().getRendimentosME().recuperarLista());
	}
	
	/**
	 * Raw list: every element must be a Rendimento or the cast throws ClassCastException; numItem
	 * becomes position+1.
	 */
	protected void atualizarNumItemRendimento (List lista ) {

		for ( int i=0; i < lista.size(); i++ ){
			Rendimento rendimento = (Rendimento) lista.get(i);
			rendimento.getNumItem().setConteudo(i+1);
		}
	}
	
	public void alterarRendimentoReais (RendimentoReais rendimentoReais){
		
		// Same remove-then-reinsert sequence as alterarRendimentoME, relying on the removed item
		// keeping its old numItem.
		excluirRendimentoReais(rendimentoReais);
		int posicao = rendimentoReais.getNumItem().getConteudoInteiro();
		inserirRendimentoReais(rendimentoReais, posicao);		
	}
	
	
	public void inserirRendimentoReais(RendimentoReais rendimentoReais, int index){
    	
	 	DisplayPanel.validate(rendimentoReais);
    	// Same rule as the ME insert: the apuração is validated only when alienacaoPrazo formats
    	// as Logico.NAO.
    	if ( rendimentoReais.getAlienacaoPrazo().getConteudoFormatado().equals( Logico.NAO) ) {
    		DisplayPanel.validate(rendimentoReais.getApuracaoReais()); 
    	}
 		rendimentoReais.getNumItem().setConteudo(index);
		List<Rendimento> listaSaida = getDemonstrativoAberto().getRendimentosReais().recuperarLista();
		// Same 1-based contract as inserirRendimentoME: valid index values run from 1 to size+1.
		listaSaida.add(index-1,rendimentoReais);
		if ( index < listaSaida.size() ) {
			atualizarNumItemRendimento(listaSaida);
		}
	}
	
	public void inserirRendimentoReais(RendimentoReais rendimentoReais){	
	 	
		// Appends at size plus one.
		int index = getDemonstrativoAberto().getRendimentosReais().recuperarLista().size() + 1;
		inserirRendimentoReais(rendimentoReais,index);
	}
	
	 /**
	  * Keeps reais parcels in date order and rejects a parcel in five cases. A parcel is rejected
	  * when it has a date already used, or when it is marked last while temUltimaParcela is true.
	  * It is also rejected when it is dated after dataParcelaMaisRecente while temUltimaParcela is
	  * true, or when it is marked last but dated before that date. Finally, any parcel dated
	  * before acquisition is rejected.
	  */
	 public void inserirParcelaApuracaoReais(Rendimento rendimento, Apuracao apuracaoReais) {

	    	DisplayPanel.validate(apuracaoReais);
	    	List<Apuracao> lista = null;
	    	boolean temUltimaParcela = false;
	    	Date dataMaisRecente = null;
	    	// Any rendimento that is not a RendimentoAmbasMoedas is cast to RendimentoReais; other
	    	// subclasses throw ClassCastException.
	    	if ( rendimento instanceof RendimentoAmbasMoedas ) {
				RendimentoAmbasMoedas rendimentoAmbas = (RendimentoAmbasMoedas) rendimento;
				lista = rendimentoAmbas.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista();
				temUltimaParcela = rendimentoAmbas.temUltimaParcela();
				dataMaisRecente = rendimentoAmbas.dataParcelaMaisRecente();
			} else {
				RendimentoReais rendimentoReais = (RendimentoReais) rendimento;
				lista = rendimentoReais.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista();
				temUltimaParcela = rendimentoReais.temUltimaParcela();
				dataMaisRecente = rendimentoReais.dataParcelaMaisRecente();
			}
			int i=0;
			// Because the list is in date order, an equal date is met before the break point and
			// raises the duplicate error. Example: existing dates 10 and 20 with a new date of 20
			// reach comparison 0 at i=1 and throw.
			for ( i=0; i < lista.size(); i++ ) {
				Apuracao apuracao = lista.get(i);
				int comparacao = apuracaoReais.getDataRecebimento().asDate().compareTo(apuracao.getDataRecebimento().asDate());
				if ( comparacao < 0 ) {
					break;
				}
				if ( comparacao == 0 ) { 
					throw new AplicacaoException("Já foi registrada uma apuração com a mesma data");
				}
			}
			
			// When temUltimaParcela is true, the new parcel may not be marked Logico.SIM, and its
			// date may not be after dataMaisRecente.
			if (temUltimaParcela) {
				if (apuracaoReais.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM)) {
					throw new AplicacaoException("Já foi registrada uma apuração indicada como última parcela");
				} else {
					if (apuracaoReais.getDataRecebimento().asDate()
							.after(dataMaisRecente)) {
						
						throw new AplicacaoException("Data de apuração posterior ao da última parcela");
					}
				}
			} else {
				// Without a last parcel, a new parcel marked Logico.SIM may not predate
				// dataMaisRecente; the null test skips this check when the rendimento returns no
				// date.
				if ((dataMaisRecente != null)	&& apuracaoReais.getUltimaParcela().getConteudoFormatado().equals(
								Logico.SIM)&& (apuracaoReais.getDataRecebimento().asDate().before(dataMaisRecente))) {
					throw new AplicacaoException("Não é possível inserir "
							+ "última parcela com data anterior a outra parcela existente.");
				}
			}

			// The acquisition check comes after the other rules, so a parcel that breaks several
			// rules reports the first one reached.
			if ( apuracaoReais.getDataRecebimento().asDate().before
					(rendimento.getDataAquisicao().asDate() ) ) {
				throw new AplicacaoException("Data de apuração anterior a data de aquisição");
			}	
    		// Every check throws before this line, so a rejection leaves the list untouched.
    		lista.add(i,apuracaoReais);
	}
	
	public void excluirParcelaApuracaoReais(Rendimento rendimento, Apuracao apuracaoReais) {

		List<Apuracao> lista = null;
    	if ( rendimento instanceof RendimentoAmbasMoedas ) {
			RendimentoAmbasMoedas rendimentoAmbas = (RendimentoAmbasMoedas) rendimento;
			lista = rendimentoAmbas.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista();
		} else {
			RendimentoReais rendimentoReais = (RendimentoReais) rendimento;
			lista = rendimentoReais.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista();
		}
		// Removes by equals and renumbers the remaining reais parcels 1..n.
		lista.remove(apuracaoReais);
		for ( int i=0; i < lista.size(); i++ ) {
			Apuracao apuracao = lista.get(i);
			apuracao.getNumItem().setConteudo(i+1);
		}
	}

	public void alterarParcelaApuracaoReais(Rendimento rendimento, Apuracao apuracaoNova,
											Apuracao apuracaoAlterada) {
			
		// The old parcel is removed first, so the new one is not rejected as a duplicate of the
		// parcel it replaces.
		excluirParcelaApuracaoReais(rendimento,apuracaoAlterada);
		try {
			inserirParcelaApuracaoReais(rendimento,apuracaoNova);
		} catch ( Exception e ) {
			// On any failure the old parcel is inserted again at its date-ordered slot, passing
			// through the same checks, and the original exception is rethrown.
			inserirParcelaApuracaoReais(rendimento,apuracaoAlterada);					
			throw e;
		}		
	}
	
	public void alterarParcelaApuracaoME(Rendimento rendimento, ApuracaoME apuracaoNova,
			ApuracaoME apuracaoAlterada) {
		
		// Same remove, try, restore and rethrow sequence as alterarParcelaApuracaoReais, using the
		// ME parcel rules.
		excluirParcelaApuracaoME(rendimento,apuracaoAlterada);
		try {
			inserirParcelaApuracaoME(rendimento,apuracaoNova);
		} catch ( Exception e ) {
			inserirParcelaApuracaoME(rendimento,apuracaoAlterada);					
			throw e;
		}
	}
	 
	 public void alterarRendimentoAmbasMoedas (RendimentoAmbasMoedas rendimentoAmbasMoedas) {
		
		// Reinserts at the position held in numItem, which the removal leaves unchanged.
		excluirRendimentoAmbasMoedas(rendimentoAmbasMoedas);
		int posicao = rendimentoAmbasMoedas.getNumItem().getConteudoInteiro();
		inserirRendimentoAmbasMoedas(rendimentoAmbasMoedas, posicao);		
	}
	 
	public void inserirRendimentoAmbasMoedas(RendimentoAmbasMoedas rendimentoAmbasMoedas, int index){
		
	    DisplayPanel.validate(rendimentoAmbasMoedas);
	    // For this kind both the reais and the ME apuração are validated when alienacaoPrazo
	    // formats as Logico.NAO.
	    if ( rendimentoAmbasMoedas.getAlienacaoPrazo().getConteudoFormatado().equals( Logico.NAO) ) {
	    	DisplayPanel.validate(rendimentoAmbasMoedas.getApuracaoReais()); 
	    	DisplayPanel.validate(rendimentoAmbasMoedas.getApuracaoME()); 
	    }
	    rendimentoAmbasMoedas.getNumItem().setConteudo(index);
		List<Rendimento> listaSaida = getDemonstrativoAberto().getRendimentosAmbasMoedas().recuperarLista();
		// Same 1-based index contract and conditional renumbering as the other rendimento inserts.
		listaSaida.add(index-1,rendimentoAmbasMoedas);
		if ( index < listaSaida.size() ) {
	   		atualizarNumItemRendimento(listaSaida);
		}	
	}
	
	public void inserirRendimentoAmbasMoedas(RendimentoAmbasMoedas rendimentoAmbasMoedas){	
		 	
		// Appends at size plus one.
		int index = getDemonstrativoAberto().getRendimentosAmbasMoedas().recuperarLista().size() + 1;
		inserirRendimentoAmbasMoedas(rendimentoAmbasMoedas,index);
	}
	
	public void excluirRendimentoReais (RendimentoReais rendimentoReais) {

		// Removes by equals and renumbers the remaining reais rendimentos.
		getDemonstrativoAberto().getRendimentosReais().recuperarLista().remove(rendimentoReais);
		atualizarNumItemRendimento(getDemonstrativoAberto().getRendimentosReais().recuperarLista());
	}	
	
	public void excluirRendimentoAmbasMoedas (RendimentoAmbasMoedas rendimentoAmbasMoedas) {

		// Removes by equals and renumbers the remaining rendimentos in both currencies.
		getDemonstrativoAberto().getRendimentosAmbasMoedas().recuperarLista().remove(rendimentoAmbasMoedas);
		atualizarNumItemRendimento(getDemonstrativoAberto().getRendimentosAmbasMoedas().recuperarLista());
	}
	
	public boolean restaurarCopiaSeguranca(File[] arquivosDbk) {

		boolean restaurou = false;
		// Each file gets a fresh DemonstrativoImporter, and a false result does not stop the loop.
		// The method returns true if at least one import succeeded, and false for an empty array.
		for ( int i=0; i < arquivosDbk.length; i++ ){
			
			DemonstrativoImporter demoImport = new DemonstrativoImporter();
			if ( demoImport.importFile(arquivosDbk[i]) ) {
				restaurou = true;
			}
		}
		return restaurou;
	}

	public ColecaoMoedaAlienada obterColecaoMoedaAlienada(){
	
		// Requires an open statement.
		return getDemonstrativoAberto().getMoedasAlienadas();
	}

    public MoedaAlienada obterMoedaAlienada(String conteudo){
	
		// Returns the first moeda whose formatted code equals conteudo, or null when none does.
		for (Iterator iter = obterColecaoMoedaAlienada().recuperarLista().iterator(); iter.hasNext();) {
			
			MoedaAlienada moedaAlienada = (MoedaAlienada) iter.next();
			if ( conteudo.equals(moedaAlienada.getMoeda().getConteudoFormatado())) {
				return moedaAlienada;
			}
		}
		return null;
	}

    public Especie obterSaldoInicial(ColecaoEspecie colecaoEspecie){
	
		// Returns the first espécie whose operation type is TIPO_OPERACAO_SALDO_INICIAL, or null
		// when none is.
		for (Iterator iter = colecaoEspecie.recuperarLista().iterator(); iter.hasNext();) {
			Especie especie = (Especie) iter.next();
			if ( especie.getTipoOperacao().getConteudoFormatado().equals(Especie.TIPO_OPERACAO_SALDO_INICIAL)) {
				return especie;
			}
		}
		return null;
	}
    
    public void excluirMoedaAlienada (MoedaAlienada moedaAlienada) {
	
		// Removes by position numItem-1 rather than by equals, so the moeda's numItem must match
		// its current slot.
		getDemonstrativoAberto().getMoedasAlienadas().recuperarLista().
										remove(moedaAlienada.getNumItem().getConteudoInteiro()-1);
		// Renumbers the remaining moedas and recomputes the statement totals without the removed
		// one.
		atualizarMoedasAlienadas(getDemonstrativoAberto());
	}
    
    public void salvarDemonstrativoAberto(){
	
		Demonstrativo demonstrativo = getDemonstrativoAberto();
		// Unlike salvarDemonstrativo, this does nothing when no statement is open.
		if ( demonstrativo != null ) {
			DisplayPanel.validate(demonstrativo);
			gcmeNegocioXml.atualizarDemonstrativo(demonstrativo); 
		}
	}

    public void inserirEspecie(Especie novaEspecie, MoedaAlienada moedaAlienada ){

    	DisplayPanel.validate(novaEspecie);
		String tipo = novaEspecie.getTipoOperacao().getConteudoFormatado();
    	
		List<Especie> lista = moedaAlienada.getEspecies().recuperarLista();
		// Duplicates are found with indexOf, so they follow Especie.equals; the message key
		// depends on whether the operation is TIPO_OPERACAO_ALIENACAO.
		if ( lista.indexOf(novaEspecie) >= 0 ) {
			if ( tipo.equals(Especie.TIPO_OPERACAO_ALIENACAO)){ //venda
				throw new AplicacaoException(TabelaMensagens.getTabelaMensagens().msg("00068"));
			} else {
				throw new AplicacaoException(TabelaMensagens.getTabelaMensagens().msg("00067"));
			}
		}

		// The new espécie goes right after the last one dated on or before it. Example: numItems 1
		// to 3 dated 5, 10 and 20 with a new date of 12 give especieAnterior numItem 2, so index
		// 2, the slot just after it.
		Especie especieAnterior = obterEspecieAnterior(novaEspecie, moedaAlienada);
		int index = 0;
		if ( especieAnterior != null && !novaEspecie.getTipoOperacao().getConteudoFormatado().
									equals(Especie.TIPO_OPERACAO_SALDO_INICIAL) ) { // saldo inicial vai sempre para o inicio
		   	index = especieAnterior.getNumItem().getConteudoInteiro();	
        }
		// A mid-list insert can change the running balances of every later espécie, so the later
		// ones are checked before anything is modified.
		if ( index < lista.size() ){ //inclusao retroativa
			
			// The scratch chain starts from a copy of the new espécie, which acts as the
			// predecessor of the first later entry.
			Especie especieAnteriorValidate = new Especie();
			copiarDadosEspecie(especieAnteriorValidate,novaEspecie);
			Especie especieValidate = new Especie();
			for ( int i=index; i < lista.size(); i++ ) {
				Especie especieExistente =  lista.get(i);
				copiarDadosEspecie(especieValidate,especieExistente);
				// Observers are active only while the three values carried from the predecessor
				// are set on the copy.
				especieValidate.setObservadoresAtivos(true);
				especieValidate.getCustoMedioAnterior().setConteudo(especieAnteriorValidate.getCustoMedio());
				especieValidate.getSaldoMeAnterior().setConteudo(especieAnteriorValidate.getSaldoME());
				especieValidate.getSaldoReaisAnterior().setConteudo(especieAnteriorValidate.getSaldoReais());
				especieValidate.setObservadoresAtivos(false);
				try {
					DisplayPanel.validate(especieValidate);
				} catch ( Exception e) {
					// Any validation failure becomes an AplicacaoException with message key 00065,
					// and the original exception is dropped.
					throw new AplicacaoException(TabelaMensagens.getTabelaMensagens().msg("00065"));
				}
				// The checked copy becomes the predecessor for the next later espécie.
				copiarDadosEspecie(especieAnteriorValidate,especieValidate);
			}
		}		
    	// The sum is limited to 11 integer digits and 2 decimals. It starts from the new gain,
    	// then adds each existing espécie's gain, then each moeda's total. Validation after every
    	// addition reports an overflow with the label of the stage where it appeared.
    	Valor totalGanhoCapital = new Valor();
    	totalGanhoCapital.setMaximoDigitosParteInteira(11);
    	totalGanhoCapital.setCasasDecimais(2);
    	totalGanhoCapital.setConteudo(novaEspecie.getGanhoCapital());
		for ( int i=0; i < lista.size(); i++ ) {
			Especie especie = lista.get(i);
			totalGanhoCapital.append('+',especie.getGanhoCapital());
			totalGanhoCapital.validar();
			if ( !totalGanhoCapital.isValido() ) {
				throw new AplicacaoException(TabelaMensagens.getTabelaMensagens().
						msg("00077",new String [] {
								"Ganho de Capital (da Consolidação da Moeda)"}
				));
			}
		}
		List<MoedaAlienada> listaMoedas = getDemonstrativoAberto().getMoedasAlienadas().recuperarLista();
		for ( int i=0; i < listaMoedas.size(); i++ ) {
			
			totalGanhoCapital.append('+',listaMoedas.get(i).getTotalGanhoCapital());
			totalGanhoCapital.validar();
			if ( !totalGanhoCapital.isValido() ) {
				throw new AplicacaoException(TabelaMensagens.getTabelaMensagens().
						msg("00077",new String [] {
								"Rendimento sujeito a tributação exclusiva em espécie (da ficha " +
										"Consolidação)"}
				));
			}
		}
		// A new Especie receives the data, so the caller's object is never placed in the list.
		Especie especieNova = new Especie();
		copiarDadosEspecie(especieNova,novaEspecie);
       	lista.add(index,especieNova);
    	// Recomputes balances and numItems for this moeda. If no moeda with this code is in the
    	// open statement yet, it is added in sorted position; otherwise only the statement totals
    	// are recomputed.
    	atualizarEspecies(moedaAlienada);
		MoedaAlienada moedaAtualizada = obterMoedaAlienada( moedaAlienada.getMoeda().getConteudoFormatado() );
		if ( moedaAtualizada == null ) {
			inserirMoedaAlienada(moedaAlienada);
		} else {
			atualizarMoedasAlienadas(getDemonstrativoAberto());
		}
    }
    
        /**
         * Walks the espécies in list order, giving each the custo médio, saldo ME and saldo reais
         * of the one before it. The first one takes these values from a newly built Especie. Each
         * espécie is renumbered 1..n and its ganho de capital is added to the moeda total.
         */
        public void atualizarEspecies(MoedaAlienada moedaAlienada) {
    	
    	List<Especie> lista = moedaAlienada.getEspecies().recuperarLista();
    	// Totals use the comma decimal format, as in "0,00".
    	moedaAlienada.getTotalGanhoCapital().setConteudo("0,00");
    	Valor total = new Valor("0,00");
    	total.setMaximoDigitosParteInteira(11);
    	total.setCasasDecimais(2);
    	Especie especieAnterior = new Especie();
		for ( int i=0; i < lista.size(); i++ ) {
		    Especie especieAtual =  lista.get(i);
		    especieAtual.setObservadoresAtivos(true);
		    especieAtual.getCustoMedioAnterior().setConteudo(especieAnterior.getCustoMedio());
		    especieAtual.getSaldoMeAnterior().setConteudo(especieAnterior.getSaldoME());
		    especieAtual.getSaldoReaisAnterior().setConteudo(especieAnterior.getSaldoReais());
		    especieAtual.setObservadoresAtivos(false);
		    especieAtual.getNumItem().setConteudo(i+1);
	    	total.append('+',especieAtual.getGanhoCapital());
	    	// The live element, not a copy, becomes the predecessor, so the next espécie reads
	    	// this one's values as they stand after the step above.
	    	especieAnterior = especieAtual;
		}	
		moedaAlienada.setObservadoresAtivos(true);
		moedaAlienada.getTotalGanhoCapital().setConteudo(total);
		moedaAlienada.setObservadoresAtivos(false);
    }	

    public Especie obterEspecieAnterior(Especie especie, MoedaAlienada moedaAlienada) {
 	
		List<Especie> lista = moedaAlienada.getEspecies().recuperarLista();
	 	// Scans from the end and relies on the list being in date order. Returns null when every
	 	// espécie is later or the list is empty.
	 	for ( int i=lista.size()-1; i >= 0; i-- ) {
			Especie especieEx =  lista.get(i);
			int comparacao = especieEx.getData().asDate().compareTo(especie.getData().asDate());
			if ( comparacao <= 0 ) {
				return especieEx;
			}
		}
		return null;
 	}
    

    public void alterarEspecie(Especie especieAlterada, Especie especieNova, MoedaAlienada moedaAlienada) {
    	
  	    DisplayPanel.validate(especieNova);
		String tipo = especieNova.getTipoOperacao().getConteudoFormatado();

    	List<Especie> lista = moedaAlienada.getEspecies().recuperarLista();
		// The duplicate check runs only when the NI adquirente changed, so an edit that keeps the
		// same adquirente skips it.
		if ( !especieNova.getNiAdquirente().asString().trim().
				equals(especieAlterada.getNiAdquirente().asString().trim())
				&& lista.indexOf(especieNova) >= 0 ) {  
			if ( tipo.equals(Especie.TIPO_OPERACAO_ALIENACAO)){ //venda
				throw new AplicacaoException("Já foi registrada uma operação de venda "
									+ "na mesma data informada para o mesmo adquirente");
			} else {
				throw new AplicacaoException("Já foi registrada uma operação de compra "
									+ "na mesma data informada");
			}
		}

		// Later espécies are replayed only when the edited one is not last. The replay starts at
		// list slot numItem, the slot right after the edited espécie.
		if ( especieNova.getNumItem().getConteudoInteiro() < lista.size() ){ //alteracao 	
			
			Especie especieAnteriorValidate = new Especie();
			// The edited values act as the predecessor of the first later espécie in the scratch
			// chain.
			getInstancia().copiarDadosEspecie(especieAnteriorValidate,especieNova);

			Especie especieValidate = new Especie();
			for ( int i=especieAnteriorValidate.getNumItem().getConteudoInteiro(); 
												i < lista.size(); i++ ) {
				Especie especieExistente =  lista.get(i);
				copiarDadosEspecie(especieValidate,especieExistente);
				especieValidate.setObservadoresAtivos(true);
				especieValidate.getCustoMedioAnterior().setConteudo(especieAnteriorValidate.getCustoMedio());
				especieValidate.getSaldoMeAnterior().setConteudo(especieAnteriorValidate.getSaldoME());
				especieValidate.getSaldoReaisAnterior().setConteudo(especieAnteriorValidate.getSaldoReais());
				especieValidate.setObservadoresAtivos(false);
				try {
					DisplayPanel.validate(especieValidate);
				} catch ( Exception e) {
					// Any validation failure in the chain rejects the edit before the real list is
					// changed.
					throw new AplicacaoException("A alteração realizada nesta Operação "
							+ "causará inconsistência nos dados existentes.");
				}
				getInstancia().copiarDadosEspecie(especieAnteriorValidate,especieValidate);
			}
		}
		// The edit is written into the existing list element, which keeps its slot; balances and
		// totals are then recomputed in order.
		copiarDadosEspecie(especieAlterada, especieNova);
     	atualizarEspecies(moedaAlienada);
     	atualizarMoedasAlienadas(getDemonstrativoAberto());
    }	

    /**
     * Copies fifteen fields through their formatted text, including the predecessor-derived values
     * and numItem.
     */
    public void copiarDadosEspecie(Especie especieDestino, Especie especieOrigem) {

    	especieDestino.getTipoOperacao().setConteudo(especieOrigem.getTipoOperacao().getConteudoFormatado());
    	especieDestino.getNumItem().setConteudo(especieOrigem.getNumItem().getConteudoFormatado());
    	especieDestino.getNiAdquirente().setConteudo(especieOrigem.getNiAdquirente().getConteudoFormatado());
    	especieDestino.getNomeAdquirente().setConteudo(especieOrigem.getNomeAdquirente().getConteudoFormatado());
    	especieDestino.getData().setConteudo(especieOrigem.getData().getConteudoFormatado());
    	especieDestino.getValorReais().setConteudo(especieOrigem.getValorReais().getConteudoFormatado());
    	especieDestino.getValorME().setConteudo(especieOrigem.getValorME().getConteudoFormatado());
    	especieDestino.getCustoMedio().setConteudo(especieOrigem.getCustoMedio().getConteudoFormatado());
    	especieDestino.getCustoMedioAnterior().setConteudo(especieOrigem.getCustoMedioAnterior().getConteudoFormatado());
     	especieDestino.getCustoTotal().setConteudo(especieOrigem.getCustoTotal().getConteudoFormatado());
    	especieDestino.getGanhoCapital().setConteudo(especieOrigem.getGanhoCapital().getConteudoFormatado());
    	especieDestino.getSaldoME().setConteudo(especieOrigem.getSaldoME().getConteudoFormatado());
    	especieDestino.getSaldoMeAnterior().setConteudo(especieOrigem.getSaldoMeAnterior().getConteudoFormatado());
    	especieDestino.getSaldoReais().setConteudo(especieOrigem.getSaldoReais().getConteudoFormatado());
    	especieDestino.getSaldoReaisAnterior().setConteudo(especieOrigem.getSaldoReaisAnterior().getConteudoFormatado());
    }

    public void inserirMoedaAlienada(MoedaAlienada novaMoedaAlienada){

    	DisplayPanel.validate(novaMoedaAlienada);

		List<MoedaAlienada> lista = getDemonstrativoAberto().getMoedasAlienadas().recuperarLista();
		int i = 0;	
		// Stops before the first moeda whose getConteudoAtual(1) text compares greater, ignoring
		// case, so the list stays sorted and equal names go after existing ones.
		while ( i < lista.size() ) {
			MoedaAlienada moedaAlienadaEx = lista.get(i);
			if ( moedaAlienadaEx.getMoeda().getConteudoAtual(1).compareToIgnoreCase(
					novaMoedaAlienada.getMoeda().getConteudoAtual(1)) > 0  ) {
				break;
			}
			i++;
		} 	
		lista.add(i,novaMoedaAlienada);
		// Renumbers the moedas and recomputes the statement totals with the new moeda included.
		atualizarMoedasAlienadas(getDemonstrativoAberto());
    }
    
    public void atualizarMoedasAlienadas(Demonstrativo demonstrativo){
    	
    	List<MoedaAlienada> lista = demonstrativo.getMoedasAlienadas().recuperarLista();
    	// Both statement totals are reset before the loop, because the loop only adds.
    	demonstrativo.getImpostoDevidoEspecie().setConteudo("0,00");
    	demonstrativo.getRendSujeitoTributExclusivaEspecie().setConteudo("0,00");
		for ( int i=0; i < lista.size(); i++ ) {
		 	MoedaAlienada moedaAlienada =  lista.get(i);
		 	moedaAlienada.getNumItem().setConteudo(i+1);
		 	// Each moeda's total imposto devido and total ganho de capital are added, in list
		 	// order, to the statement totals.
		 	demonstrativo.getImpostoDevidoEspecie().append('+',moedaAlienada.getTotalImpostoDevido());
		 	demonstrativo.getRendSujeitoTributExclusivaEspecie().
		 			append('+',moedaAlienada.getTotalGanhoCapital());
		}
    }
    
    public void excluirEspecie(Especie especie, MoedaAlienada moedaAlienada){
    	
		List<Especie> lista = moedaAlienada.getEspecies().recuperarLista();
		// The position comes from numItem, so the espécie must carry its current 1-based slot.
		int index = especie.getNumItem().getConteudoInteiro() - 1;
		if ( index+1 < lista.size() ) { // exclusao retroativa
			Especie especieAnteriorValidate = new Especie();
			// When the first espécie is deleted, the predecessor stays a newly built Especie,
			// matching how atualizarEspecies seeds the first entry.
			if ( index > 0 ) {
				getInstancia().copiarDadosEspecie(especieAnteriorValidate,lista.get(index-1));
			}
			Especie especieValidate = new Especie();
			// Replays the espécies after the deleted one, starting from its predecessor, so a
			// deletion that breaks a later balance is rejected before anything is removed.
			for ( int i=index+1; i < lista.size(); i++ ) {
				Especie especieExistente =  lista.get(i);
				copiarDadosEspecie(especieValidate,especieExistente);
				especieValidate.setObservadoresAtivos(true);
				especieValidate.getCustoMedioAnterior().setConteudo(especieAnteriorValidate.getCustoMedio());
				especieValidate.getSaldoMeAnterior().setConteudo(especieAnteriorValidate.getSaldoME());
				especieValidate.getSaldoReaisAnterior().setConteudo(especieAnteriorValidate.getSaldoReais());
				especieValidate.setObservadoresAtivos(false);
				try {
					DisplayPanel.validate(especieValidate);
				} catch ( Exception e) {
					throw new AplicacaoException("A alteração realizada nesta Operação "
							+ "causará inconsistência nos dados existentes.");
				}
				getInstancia().copiarDadosEspecie(especieAnteriorValidate,especieValidate);
			}
		}	
		lista.remove(index);
		atualizarEspecies(moedaAlienada);
		// Removing the only espécie also removes its moeda, which recomputes the statement totals;
		// otherwise only the totals are recomputed.
		if ( lista.size() == 0 ) {
			excluirMoedaAlienada(moedaAlienada);
		} else {
			atualizarMoedasAlienadas(getDemonstrativoAberto());
		}
    }

	public Demonstrativo getDemonstrativoAberto() {
		return demonstrativoAberto;
	}

	public void setDemonstrativoAberto(Demonstrativo demonstrativoAberto) {
		this.demonstrativoAberto = demonstrativoAberto;
	}
	
	public boolean isDemonstrativoAberto () {
		
		// True exactly when a statement is currently open.
		if ( getDemonstrativoAberto() != null ){
			return true;
		}
		return false;
	}
	
}

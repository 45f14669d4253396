/*
 * Flattens a business object graph by reflection. Starting from one object, it reads every field
 * declared in its class and superclasses whose declared type is ObjetoNegocio or a subtype. It
 * recurses into each non-null value and into the elements of collections, whose container objects
 * are not added themselves. Each object is placed in the result after everything reached from it,
 * so the starting object comes last.
 */
package classes;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

public abstract class ObjetoNegocioColetor 
{
	public static List coletarObjetosNegocio(ObjetoNegocio objeto)
	{
		Class classe = objeto.getClass();
		
		List retorno = new ArrayList();
		
		List campos = coletarCampos(classe);
		
		for (int i=0; i < campos.size(); i++)
		{
			Field campo = (Field)campos.get(i);
			final Class classeCampo = campo.getType();
			
			// Fields declared with a wider type, such as Object or List, are skipped even if they
			// hold business objects.
			if (ObjetoNegocio.class.isAssignableFrom(classeCampo))
			{
				boolean acessibilidade = campo.isAccessible();
				campo.setAccessible(true);
				
				ObjetoNegocio on = null;
				try {
					on = (ObjetoNegocio)campo.get(objeto);
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				}
				
				// Restores the field's original accessibility flag; a failed read leaves on null,
				// so that field is skipped.
				campo.setAccessible(acessibilidade);
				
				if (on != null)
				{
					if (on instanceof Colecao)
					{
						retorno.addAll(coletarObjetosColecao((Colecao)on));
					}
					else
					{
						retorno.addAll(coletarObjetosNegocio(on));
					}
				}
				
			}
			
		}
		
		retorno.add(objeto);
		
		return retorno;
	}
	
	private static List coletarCampos(Class classe)
	{
		List listaCampos = new ArrayList();
		
		Field[] vetorCampos = classe.getDeclaredFields();
		for (int i=0; i < vetorCampos.length; i++) 
		{
			listaCampos.add(vetorCampos[i]);
		}
		
		if (classe.getSuperclass() != null)
			listaCampos.addAll(coletarCampos(classe.getSuperclass()));
		
		return listaCampos;
	}
	
	private static List coletarObjetosColecao(Colecao colecao)
	{
		List lista = colecao.recuperarLista();
		
		List retorno = new ArrayList();
		
		Iterator itLista = lista.iterator();
		while (itLista.hasNext())
		{
			ObjetoNegocio on = (ObjetoNegocio)itLista.next();
			retorno.addAll(coletarObjetosNegocio(on));
		}
		
		return retorno;
	}
	
}

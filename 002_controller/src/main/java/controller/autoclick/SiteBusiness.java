package controller.autoclick;

import java.util.ArrayList;

import model.business.autoclick.Site;
import model.dao.autoclick.SiteDAO;

/**
 * Forwards site saves and listings to a new SiteDAO on each call, and returns its result unchanged.
 */
public class SiteBusiness {
	public boolean gravar(Site site) throws Exception {
		return new SiteDAO().gravar(site);
	}

	public ArrayList<Site> buscarTodos(int idUsuario) throws Exception {
		return new SiteDAO().buscarTodos(idUsuario);
	}
}

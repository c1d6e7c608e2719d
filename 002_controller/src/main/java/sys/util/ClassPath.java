package sys.util;

import java.io.File;

/**
 * Finds the WEB-INF folder of the web application, where CfgDB.xml lives. The front servlet sets
 * it on start; without that (tests, main methods) it is found from where the classes were loaded:
 * WEB-INF/classes in a deployed application, or the module's src/main/webapp in a Maven build.
 */
public final class ClassPath {

	private static final ClassPath INSTANCE = new ClassPath();

	private String webInfPath;

	private ClassPath() {
	}

	public static ClassPath getInstance() {
		return INSTANCE;
	}

	public void setWebInfPath(String webInfPath) {
		this.webInfPath = webInfPath;
	}

	public String getWebInfPath() throws Exception {
		if (webInfPath == null) {
			File classes = new File(ClassPath.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			File pai = classes.getParentFile();
			webInfPath = pai.getName().equals("WEB-INF") ? pai.getPath()
					: new File(pai.getParentFile(), "src/main/webapp/WEB-INF").getPath();
		}
		return webInfPath;
	}

	public String getConfigXmlPath() throws Exception {
		return new File(getWebInfPath(), "CfgDB.xml").getPath();
	}
}

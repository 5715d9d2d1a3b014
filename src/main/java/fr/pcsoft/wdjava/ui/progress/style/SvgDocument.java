package fr.pcsoft.wdjava.ui.progress.style;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.RectF;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.ResourceUtils;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class SvgDocument
        implements SvgComponent
{
	public static final int DEFAULT_OPTION = 1;
	private static final String[] messages = new String[] {
		decode(toCharKey("")),
		decode(toCharKey("")),
		decode(toCharKey("")),
		decode(toCharKey("")),
		decode(toCharKey("")),
		decode(toCharKey("")),
		decode(toCharKey(""))
	};
	// Racine du document SVG.
	private SvgRootElement root = null;
	private String id = null;
	private String name = null;
	private String styleClass = null;

	SvgDocument() {
	}

	/**
	 * Chargement d'une image SVG au format {@link Bitmap}.
	 * 
	 * @param pResourceId
	 *            Identifiant de la ressource SVG.
	 * @param pWidth
	 *            La largeur de l'image à retourner en pixels.
	 * @param pHeight
	 *            La hauteur de l'image à retourner en pixels.
	 * @return L'image SVG dans le format {@link Bitmap}.
	 */
	public static final Bitmap loadBitmap(int pResourceId, int pWidth, int pHeight) {
		SvgDocument _document = openDocument(pResourceId);
		
		try {
			return renderBitmap(_document, pWidth, pHeight);
		} finally {
			if (_document != null) {
				_document.release();
			}
		}
	}

	/**
	 * Methode permettant de convertir un SVG se trouvant dans l'elment document en {@link Bitmap}
	 * 
	 * @param pDocument
	 *            Document SVG à convertir.
	 * @param pWidth
	 *            Largeur de l'image à creer.
	 * @param pHeight
	 *            Hauteur de l'image à creer.
	 * @return Bitmap contenant l'image correspondant au document passé en parametre.
	 */
	private final static Bitmap renderBitmap(final SvgDocument pDocument, final int pWidth, final int pHeight)
	{
		Bitmap _result = null;
		if (pDocument != null) {
			_result = SvgRenderer.render(pDocument, pWidth, pHeight);
		}
		return _result;
	}

	/**
	 * Chargement d'une image SVG au format {@link Bitmap}.
	 * 
	 * @param pStream
	 *            Le flux SVG à convertir en une image.
	 * @param pWidth
	 *            La largeur de l'image à retourner en pixels.
	 * @param pHeight
	 *            La hauteur de l'image à retourner en pixels.
	 * @return L'image SVG dans le format {@link Bitmap}.
	 */
	public static final Bitmap loadBitmap(InputStream pStream, int pWidth, int pHeight) {
		final SvgDocument _document = parse(pStream, 0);
		Bitmap _bmp = null;
		if (_document != null) {
			try {
				_bmp = renderBitmap(_document, pWidth, pHeight);
			} finally {
				_document.release();
			}
		}
		return _bmp;
	}


	/**
	 * Chargement d'une image SVG au format {@link Bitmap}.
	 * 
	 * @param pPath
	 *            Le chemin contenant le fichier SVG à convertir en une image.
	 * @param pWidth
	 *            La largeur de l'image à retourner en pixels.
	 * @param pHeight
	 *            La hauteur de l'image à retourner en pixels.
	 * @return L'image SVG dans le format {@link Bitmap}.
	 */
	public final static Bitmap loadBitmap(String pPath, int pWidth, int pHeight)
	{
		Bitmap _result = null;
		final int _resId = ResourceUtils.getResourceId(pPath);
		if (_resId > 0) {
			_result = loadBitmap(_resId, pWidth, pHeight);
		}
		else {
			final SvgDocument _doc = openDocument(FileUtils.getFile(pPath));
			if (_doc != null) {
				try {
					_result = renderBitmap(_doc, pWidth, pHeight);
				} finally {
					_doc.release();
				}
			}
		}
		
		return _result;
	}
	
	/**
	 * Chargement d'une image SVG au format {@link Bitmap}.
	 * 
	 * @param pData
	 *            Les données contenant le fichier SVG à convertir en une image.
	 * @param pWidth
	 *            La largeur de l'image à retourner en pixels.
	 * @param pHeight
	 *            La hauteur de l'image à retourner en pixels.
	 * @return L'image SVG dans le format {@link Bitmap}.
	 */
	public static final Bitmap loadBitmap(byte[] pData, int pWidth, int pHeight) {
		final SvgDocument _document = parse(new ByteArrayInputStream(pData), 0);
		Bitmap _bmp = null;
		if (_document != null) {
			try {
				_bmp = renderBitmap(_document, pWidth, pHeight);
			} finally {
				_document.release();
			}
		}
		return _bmp;
	}

	/**
	 * <p>
	 * Chargement d'une représentation SVG à partir d'une ressource.
	 * </p>
	 * 
	 * @param pResId
	 *            L'identifiant de la ressource SVG.
	 * @return L'image SVG ou null en cas d'erreur.
	 */
	public static final SvgDocument openDocument(int pResId)
	{
		SvgDocument _svg = null;
		try {
			_svg = parse(WDAppManager.getResources().openRawResource(pResId), 0);
		}
		catch (Resources.NotFoundException e) {
			DebugLog.logError(messages[5], e);
		}
		return _svg;
	}
	

	/*
	 * =======================================================================================================
	 * =======================================================================================================
	 * _ _ _ _ _ _ _ _ TODO Loading Methods _ _ _ _ _ _ _ _ _ _ _ _
	 * =======================================================================================================
	 * =======================================================================================================
	 */
	/**
	 * <p>
	 * Chargement d'une représentation SVG à partir d'un fichier.
	 * </p>
	 * 
	 * @param pFile
	 *            Le fichier SVG à charger.
	 * @return L'image SVG ou null en cas d'erreur.
	 */
	public final static SvgDocument openDocument(final File pFile)
	{
		SvgDocument _svg = null;
		try {
			_svg = parse(new BufferedInputStream(new FileInputStream(pFile)), 0);
		}
		catch (final FileNotFoundException e) {
			DebugLog.logError(messages[1], e);
		}
		return _svg;
	}

	/**
	 * Analyse d'un arbre SVG.
	 * 
	 * @param pStream
	 *            Le flux d'arbre SVG à analyser.
	 * @param pOption
	 *            Les options de parsage de l'arbre SVG.
	 * @return L'objet {@link SvgDocument} correspondant.
	 */
	public static final SvgDocument parse(final InputStream pStream, int pOption)
	{
		SvgDocument _document = null;
		final SvgParser _parser = new SvgParser();
		try {
			_document = _parser.parse(pStream, pOption);
		}
		catch (SvgException e) {
			DebugLog.logError(messages[0], e);
		}
		finally {
			_parser.release();
		}
		return _document;
	}

	// Recherche récursive d'un élément par son identifiant, à partir du groupe donné ou de la racine.
	private SvgElement findElement(SvgGroup parent, String pId)
	{
		SvgGroup _group = parent == null ? root : parent;
		SvgElement _v = (SvgElement) _group;
		if (!pId.equals(_v.getId())) {
			for (SvgNode _v2 : _group.getChildren()) {
				if (_v2 instanceof SvgElement) {
					_v = ((SvgElement) _v2);
					if (pId.equals(_v.getId())) {
						return _v;
					}
					if (_v instanceof SvgGroup) {
						_v = findElement((SvgGroup) _v, pId);
						if (_v != null) {
							return _v;
						}
					}
				}
			}
			_v = null;
		}
		return _v;
	}

	private final static SvgPictureDrawable createPictureDrawable(final SvgDocument pDocument)
	{
		SvgPictureDrawable _d = null;
		if (pDocument != null) {
			Picture _p = SvgRenderer.createPicture(pDocument);
			if (_p != null) {
				_d = new SvgPictureDrawable(_p);
			}
		}
		return _d;
	}

	public final static SvgPictureDrawable loadDrawable(InputStream pStream)
	{
		SvgDocument _doc = parse(pStream, 0);
		SvgPictureDrawable _d = null;
		if (_doc != null) {
			try {
				_d = createPictureDrawable(_doc);
			}
			finally {
				_doc.release();
			}
		}
		return _d;
	}
	
	public final static SvgPictureDrawable loadDrawable(String pPath)
	{
		SvgPictureDrawable _d = null;
		final int _resId = ResourceUtils.getResourceId(pPath);
		if (_resId > 0) {
			_d = loadDrawable(_resId);
		}
		else {
			final SvgDocument _doc = openDocument(FileUtils.getFile(pPath));
			if (_doc != null) {
				try {
					_d = createPictureDrawable(_doc);
				} finally {
					_doc.release();
				}
			}
		}
		return _d;
	}
	
	public final static SvgPictureDrawable loadDrawable(byte[] pData)
	{
		SvgDocument _doc = parse(new ByteArrayInputStream(pData), 0);
		SvgPictureDrawable _d = null;
		if (_doc != null) {
			try {
				_d = createPictureDrawable(_doc);
			}
			finally {
				_doc.release();
			}
		}
		return _d;
	}
	
	public final static SvgPictureDrawable loadDrawable(int pResourceId)
	{
		SvgDocument _doc = openDocument(pResourceId);
		SvgPictureDrawable _d = null;
		if (_doc != null) {
			try {
				_d = createPictureDrawable(_doc);
			}
			finally {
				_doc.release();
			}
		}
		return _d;
	}

	private static String decode(final char[] pString) {
		for (int i = pString.length; i-- > 0;) {
			switch (i % 5) {
				case 0:
					pString[i] = (char) (pString[i] ^ 'U');
					break;
				case 1:
					pString[i] = (char) (pString[i] ^ 14);
					break;
				case 2:
					pString[i] = (char) (pString[i] ^ 'S');
					break;
				case 3:
					pString[i] = (char) (pString[i] ^ ':');
					break;
				case 4:
					pString[i] = (char) (pString[i] ^ 'H');
					break;
			}
		}
		return new String(pString).intern();
	}

	private static char[] toCharKey(String pKey) {
		char[] _chars = pKey.toCharArray();
		if (_chars.length == 1) {
			_chars[0] = (char) (_chars[0] ^ 'H');
		}
		return _chars;
	}

	public final RectF computeBounds(float density)
	{
		if (this.root != null) {
			SvgLength _width = root.width;
			SvgLength _height = root.height;
			final RectF _viewBox = root.getViewBox();
			if (_width != null) {
				float _w;
				if (_width.getUnit() == SvgUnit.percent && _viewBox != null) {
					_w = _width.getValue() * _viewBox.width() / 100f;
				}
				else {
					_w = _width.toPixels(density);
				}
				float _h;
				if (_height != null) {
					if (_height.getUnit() == SvgUnit.percent && _viewBox != null) {
						_h = _viewBox.height() * _height.getValue() / 100f;
					}
					else {
						_h = _height.toPixels(density);
					}
				}
				else {
					_h = _viewBox != null ? _viewBox.height() * _w / _viewBox.width() : _w;
				}
				return new RectF(0f, 0f, _w, _h);
			}
			else if (_viewBox != null) {
				return _viewBox;
			}
		}
		return null;
	}

	@Override
	public void release() {
		if (root != null) {
			root.release();
			root = null;
		}
		id = null;
		name = null;
		styleClass = null;
	}
	
	final void attach(SvgComponent pParent, SvgElement pElement) throws SvgException
	{
		if (pParent == this) {
			if (pElement instanceof SvgRootElement == false) {
				throw new SvgException(messages[3]);
			}
			DebugLog.assertTrue(root == null, messages[4]);
			root = (SvgRootElement) pElement;
			return;
		}
		if (pParent instanceof SvgGroup == false) {
			throw new SvgException(messages[2]);
		}
		SvgGroup _group = ((SvgGroup) pParent);
		_group.addChild(pElement);
		pElement.setParent(_group);
	}
	
	@Override
	public void addChild(SvgGroup pNode) throws SvgException
	{
		throw new SvgException(messages[6]);
	}

	// Recherche d'un élément à partir d'une référence dont le premier caractère est ignoré.
	final SvgNode findNode(String pId)
	{
		return pId != null && pId.length() > 1 && pId.startsWith("") ? findElement(null, pId.substring(1)) : null;
	}

	public final RectF getBoundsOrDefault(float density)
	{
		if (root != null) {
			RectF _viewBox = root.getViewBox();
			if (_viewBox == null) {
				_viewBox = computeBounds(density);
				if (_viewBox == null) {
					_viewBox = new RectF(0, 0, 512, 512);
				}
			}
			return _viewBox;
		}
		return new RectF(0, 0, 0, 0);
	}

	/*
	 * =======================================================================================================
	 * =======================================================================================================
	 * _ _ _ _ _ _ _ _ TODO GETTER & SETTER _ _ _ _ _ _ _ _ _ _ _ _
	 * =======================================================================================================
	 * =======================================================================================================
	 */

	@Override
	public SvgComponent getParent() {
		return null;
	}

	public final void setStyleClass(final String className) {
		styleClass = className;
	}

	@Override
	public SvgDocument getDocument() {
		return this;
	}

	public final String getId() {
		return id != null ? id : "";
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final String getStyleClass() {
		return styleClass;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name != null ? name : "";
	}

	public final SvgRootElement getRootElement() {
		return root;
	}
}

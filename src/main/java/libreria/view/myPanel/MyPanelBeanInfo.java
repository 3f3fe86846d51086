/*
 * Describes MyPanel to the JavaBeans Introspector: four properties, the static main method, no
 * event sets of its own, and the full bean info of MyPanel's superclass. Each property builder
 * first asks for an accessor by its exact signature, then falls back to findMethod, which matches
 * by name and parameter count only, and finally to the PropertyDescriptor constructor that derives
 * the accessors from the property name. handleException does nothing, so each failure is silent,
 * and a builder whose steps all fail returns null, which then sits as a null element in the array
 * handed back.
 */
package libreria.view.myPanel;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class MyPanelBeanInfo extends SimpleBeanInfo 
{

    /**
     * Builds the componentOrientation descriptor, whose setter takes a
     * java.awt.ComponentOrientation. When an exact lookup fails, findMethod may still return null;
     * the two-method constructor is tried anyway, and the name-based constructor takes over only
     * if it throws.
     */
    public PropertyDescriptor componentOrientationPropertyDescriptor()
	{
		PropertyDescriptor property = null;
		try {
			try
			{
				Method getter = null;
				Method setter = null;
		
				try 
				{ 
					Class[] params = new Class[]
					{
					};
					getter = getBeanClass().getMethod("getComponentOrientation", params);
				}
				catch(Throwable t)
				{
					handleException(t);
					getter = findMethod(getBeanClass(), "getComponentOrientation", 0);
				}
				try 
				{ 
					Class[] params = new Class[]
					{
						java.awt.ComponentOrientation.class
					};
					setter = getBeanClass().getMethod("setComponentOrientation", params);
				}
				catch(Throwable t)
				{
					handleException(t);
					setter = findMethod(getBeanClass(), "setComponentOrientation", 1);
				}
				property = new PropertyDescriptor("componentOrientation", getter, setter);
			}
			catch(Throwable t) {
				handleException(t);
				property = new PropertyDescriptor("componentOrientation", getBeanClass());
			}
			// The array is read in triples of display label, value and the Java expression for
			// that value, giving three choices; a failure here is dropped and the descriptor is
			// still returned.
			property.setValue("enumerationValues", new Object[]{
				"UNKNOWN", java.awt.ComponentOrientation.UNKNOWN, "java.awt.ComponentOrientation.UNKNOWN", 
				"LEFT_TO_RIGHT", java.awt.ComponentOrientation.LEFT_TO_RIGHT, "java.awt.ComponentOrientation.LEFT_TO_RIGHT", 
				"RIGHT_TO_LEFT", java.awt.ComponentOrientation.RIGHT_TO_LEFT, "java.awt.ComponentOrientation.RIGHT_TO_LEFT", 
			});
		} catch(Throwable t) {
			handleException(t);
		}
	
		return property;
	}
	
    /**
     * Same three-step lookup for an int property that is also marked bound, so tools expect a
     * property change event from each set, and given a custom editor.
     */
    public PropertyDescriptor disposizioneImageBackgroundPropertyDescriptor()
	{
		PropertyDescriptor property = null;
		try {
			try
			{
				Method getter = null;
				Method setter = null;
		
				try 
				{ 
					Class[] params = new Class[]
					{
					};
					getter = getBeanClass().getMethod("getDisposizioneImageBackground", params);
				}
				catch(Throwable t)
				{
					handleException(t);
					getter = findMethod(getBeanClass(), "getDisposizioneImageBackground", 0);
				}
				try 
				{ 
					Class[] params = new Class[]
					{
						int.class
					};
					setter = getBeanClass().getMethod("setDisposizioneImageBackground", params);
				}
				catch(Throwable t)
				{
					handleException(t);
					setter = findMethod(getBeanClass(), "setDisposizioneImageBackground", 1);
				}
				property = new PropertyDescriptor("disposizioneImageBackground", getter, setter);
			}
			catch(Throwable t) {
				handleException(t);
				property = new PropertyDescriptor("disposizioneImageBackground", getBeanClass());
			}
			property.setBound(true);
			// Loaded by name at runtime; if the class can't be found the outer catch drops the
			// error, so the descriptor comes back bound but with no editor and without the
			// attribute below.
			property.setPropertyEditorClass(Class.forName("libreria.view.myPanel.DisposizioneImageBackgroundEditor"));

			// Set with no entries, so this descriptor itself offers no choices.
			property.setValue("enumerationValues", new Object[]{
			});
		} catch(Throwable t) {
			handleException(t);
		}
	
		return property;
	}
	
    /**
     * Scans the public methods of c, inherited ones included, and returns the first whose name and
     * parameter count match, ignoring parameter types. With two overloads of the same count, which
     * one wins depends on the order getMethods reports. Any error, a null class included, yields
     * null.
     */
    public static Method findMethod(Class c, String methodName, int numParams)
    {
    	try
    	{
    		Method[] methods = c.getMethods();
    		for (int i=0;i< methods.length;i++) {
    			if (methods[i].getParameterTypes().length==numParams &&
    			    methods[i].getName().equals(methodName))
    				return methods[i];
    		}
    	}
    	catch (Throwable t) {
    	}
    	
    	return null;
    }

	/**
	 * Adds the superclass's complete bean info so properties MyPanel inherits are reported
	 * alongside the ones built here; null means no additional info.
	 */
	@Override
    public BeanInfo[] getAdditionalBeanInfo()
	{
		BeanInfo bi = null;
		Class superclass;
		try {
			// Goes through getBeanDescriptor; if that returns null, the resulting
			// NullPointerException lands in the catch and no extra info is returned.
			superclass = this.getBeanDescriptor().getBeanClass().getSuperclass();
		} catch (Throwable t) {
			return null;
		}
		try {
			bi = Introspector.getBeanInfo(superclass);
		} catch (IntrospectionException ex) {
		}
		if (bi != null)
		{
			BeanInfo[] infos = new BeanInfo[1];
			infos[0] = bi;
			return infos;
		}
		return null;
	}
	
	public static Class getBeanClass()
	{
		return libreria.view.myPanel.MyPanel.class;
	}
	
	public static String getBeanClassName()
	{
		return "libreria.view.myPanel.MyPanel";
	}
	
	@Override
    public BeanDescriptor getBeanDescriptor() 
	{
		BeanDescriptor result = null;
		try {
			result = new BeanDescriptor(libreria.view.myPanel.MyPanel.class);
		} catch (Throwable t) {
		}
	
		return result;
	}
	
	/**
	 * An empty array, unlike null, declares that no event sets are defined here instead of leaving
	 * them to reflection.
	 */
	@Override
    public EventSetDescriptor[] getEventSetDescriptors()
	{
		EventSetDescriptor[] eventSets = null;
		try
		{
			eventSets = new EventSetDescriptor[]
			{
			};
		}
		catch(Throwable t) {
			handleException(t);
		}
	
		return eventSets;
	}
	
	/**
	 * Only main is exposed; a failed builder leaves a null element.
	 */
	@Override
    public MethodDescriptor[] getMethodDescriptors()
	{
		MethodDescriptor[] methods = null;
		try {
			methods = new MethodDescriptor[]
			{
				main_javalangString__MethodDescriptor()
			};
		} catch(Throwable t) {
			handleException(t);
		}
	
		return methods;
	}
	
	/**
	 * Entries keep this order; each is null when its builder failed at every step.
	 */
	@Override
    public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor[] properties = null;
		try {
			properties = new PropertyDescriptor[]
			{
				componentOrientationPropertyDescriptor(),
				disposizioneImageBackgroundPropertyDescriptor(),
				imageBackgroundPropertyDescriptor(),
				zoomPropertyDescriptor()
			};
		} catch(Throwable t) {
			handleException(t);
		}
	
		return properties;
	}
	
	/**
	 * Discards what it receives, so failures during introspection leave no trace.
	 */
	private void handleException(Throwable t)
	{
	}
	
	/**
	 * Same lookup sequence for imageBackground, whose setter takes a javax.swing.Icon; marked
	 * bound, with no editor or enumeration attribute.
	 */
	public PropertyDescriptor imageBackgroundPropertyDescriptor()
	{
		PropertyDescriptor property = null;
		try {
			try
			{
				Method getter = null;
				Method setter = null;
		
				try 
				{ 
					Class[] params = new Class[]
					{
					};
					getter = getBeanClass().getMethod("getImageBackground", params);
				}
				catch(Throwable t)
				{
					handleException(t);
					getter = findMethod(getBeanClass(), "getImageBackground", 0);
				}
				try 
				{ 
					Class[] params = new Class[]
					{
						javax.swing.Icon.class
					};
					setter = getBeanClass().getMethod("setImageBackground", params);
				}
				catch(Throwable t)
				{
					handleException(t);
					setter = findMethod(getBeanClass(), "setImageBackground", 1);
				}
				property = new PropertyDescriptor("imageBackground", getter, setter);
			}
			catch(Throwable t) {
				handleException(t);
				property = new PropertyDescriptor("imageBackground", getBeanClass());
			}
			property.setBound(true);
		} catch(Throwable t) {
			handleException(t);
		}
	
		return property;
	}
	
	/**
	 * Describes main(String[]) with one parameter named arg1 and shown as args; if the parameter
	 * info can't be attached, a descriptor is built from the same method without it.
	 */
	public MethodDescriptor main_javalangString__MethodDescriptor()
	{
		MethodDescriptor method = null;
		try {
			Method getter = null;
			try 
			{ 
				Class[] params = new Class[]
				{
					String[].class
				};
				getter = getBeanClass().getMethod("main", params);
			}
			catch(Throwable t)
			{
				handleException(t);
				getter = findMethod(getBeanClass(), "main", 1);
			}
			try 
			{ 
				ParameterDescriptor[] params = new ParameterDescriptor[]
				{
					new ParameterDescriptor()
				};
				params[0].setName("arg1");
				params[0].setDisplayName("args");
				
				method = new MethodDescriptor(getter, params);
			}
			catch(Throwable t)
			{
				handleException(t);
				method = new MethodDescriptor(getter);
			}
		} catch(Throwable t) {
			handleException(t);
		}
	
		return method;
	}
	
	/**
	 * Same lookup sequence for the int property zoom, marked bound with no editor.
	 */
	public PropertyDescriptor zoomPropertyDescriptor()
	{
		PropertyDescriptor property = null;
		try {
			try
			{
				Method getter = null;
				Method setter = null;
		
				try 
				{ 
					Class[] params = new Class[]
					{
					};
					getter = getBeanClass().getMethod("getZoom", params);
				}
				catch(Throwable t)
				{
					handleException(t);
					getter = findMethod(getBeanClass(), "getZoom", 0);
				}
				try 
				{ 
					Class[] params = new Class[]
					{
						int.class
					};
					setter = getBeanClass().getMethod("setZoom", params);
				}
				catch(Throwable t)
				{
					handleException(t);
					setter = findMethod(getBeanClass(), "setZoom", 1);
				}
				property = new PropertyDescriptor("zoom", getter, setter);
			}
			catch(Throwable t) {
				handleException(t);
				property = new PropertyDescriptor("zoom", getBeanClass());
			}
			property.setBound(true);
		} catch(Throwable t) {
			handleException(t);
		}
	
		return property;
	}
}

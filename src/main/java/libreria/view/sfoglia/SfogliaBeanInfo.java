/*
 * Describes the Sfoglia component to JavaBeans tools: fourteen properties, two methods, no event
 * sets, and the superclass's BeanInfo as extra information. getPropertyDescriptors and
 * getMethodDescriptors each call one builder per feature. Each builder first looks up the accessor
 * by exact signature, then falls back to findMethod by name and parameter count, and for
 * properties finally lets PropertyDescriptor find the accessors by naming convention. Failures go
 * to handleException, which does nothing, or to empty catch blocks, so a builder that cannot
 * resolve its feature returns null and that null lands in the returned array.
 */
package libreria.view.sfoglia;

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

/**
 * Extends SimpleBeanInfo, so BeanInfo methods not overridden here keep that class's defaults, such
 * as no icon and no default property index.
 */
public class SfogliaBeanInfo extends SimpleBeanInfo
{

		
	/**
	 * Builds the bound Color property backgroundLabel. Every property builder below repeats the
	 * same three-stage lookup; only names, parameter types and extra settings change.
	 */
	public PropertyDescriptor backgroundLabelPropertyDescriptor()
	{
		PropertyDescriptor propertyDescriptor = null;
		try
		{
			try
			{
				// Both accessors start null; an accessor whose lookup fails at both stages is
				// passed as null to the constructor below.
				Method readMethod = null, writeMethod = null;
				try
				{
					// getMethod needs the exact public signature, here no parameters; a missing
					// method throws and sends control to the catch.
					Class args[] = {};
					readMethod = getBeanClass().getMethod("getBackgroundLabel", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					// Second chance: match by name and parameter count only, ignoring types, so a
					// setter declared with a different parameter type is still found; yields null
					// if nothing matches.
					readMethod = findMethod(getBeanClass(), "getBackgroundLabel", 0);
				}
				try
				{
					Class args[] = { java.awt.Color.class };
					writeMethod = getBeanClass().getMethod("setBackgroundLabel", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					writeMethod = findMethod(getBeanClass(), "setBackgroundLabel", 1);
				}
				// If this constructor rejects the pair, for example because getter and setter
				// types disagree, control jumps to the catch below rather than keeping a
				// half-built descriptor.
				propertyDescriptor = new PropertyDescriptor("backgroundLabel", readMethod, writeMethod);
			}
			catch (Throwable th)
			{
				handleException(th);
				// Last resort: PropertyDescriptor searches isBackgroundLabel or getBackgroundLabel
				// and setBackgroundLabel itself; if that fails too, the exception reaches the
				// outer catch and null is returned because propertyDescriptor was never assigned.
				propertyDescriptor = new PropertyDescriptor("backgroundLabel", getBeanClass());
			}
			// Declares the property bound, telling tools to expect PropertyChangeEvents when it
			// changes; reached only when one of the two constructors succeeded.
			propertyDescriptor.setBound(true);
		}
		catch (Throwable th)
		{
			handleException(th);
		};
		// May be null; getPropertyDescriptors stores that null in its array unchanged.
		return propertyDescriptor;
	}
	
	
	/**
	 * Describes the public method button_ActionPerformed(ActionEvent), using the same
	 * exact-then-by-arity lookup as the property builders.
	 */
	public MethodDescriptor button_ActionPerformed_javaawteventActionEventMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try
			{
				Class args[] = { java.awt.event.ActionEvent.class };
				method = getBeanClass().getMethod("button_ActionPerformed", args);
			}
			catch (Throwable th)
			{
				handleException(th);
				method = findMethod(getBeanClass(), "button_ActionPerformed", 1);
			}
			try
			{
				// A single parameter descriptor fits, because both lookups only accept a method
				// with one parameter.
				ParameterDescriptor parameterDescriptors[] = {
																new ParameterDescriptor()
	};
				// arg1 is the programmatic name; actionEvent is the name tools display.
				parameterDescriptors[0].setName("arg1");
	parameterDescriptors[0].setDisplayName("actionEvent");
				methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
			}
			catch (Throwable th)
			{
				handleException(th);
				// Fallback without parameter metadata; if this constructor also throws, the outer
				// catch leaves the result null.
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable th) {
			handleException(th);
		};
		return methodDescriptor;
	}
	
	/**
	 * componentOrientation gets no setBound call, so unlike most properties here it is not
	 * declared bound; instead it carries an enumeration list for editors.
	 */
	public PropertyDescriptor componentOrientationPropertyDescriptor()
	{
		PropertyDescriptor propertyDescriptor = null;
		try
		{
			try
			{
				Method readMethod = null, writeMethod = null;
				try
				{
					Class args[] = {};
					readMethod = getBeanClass().getMethod("getComponentOrientation", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					readMethod = findMethod(getBeanClass(), "getComponentOrientation", 0);
				}
				try
				{
					Class args[] = { java.awt.ComponentOrientation.class };
					writeMethod = getBeanClass().getMethod("setComponentOrientation",
	args);
				}
				catch (Throwable th)
				{
					handleException(th);
					writeMethod = findMethod(getBeanClass(), "setComponentOrientation",
	1);
				}
				propertyDescriptor = new PropertyDescriptor("componentOrientation",
	readMethod, writeMethod);
			}
			catch (Throwable th)
			{
				handleException(th);
				propertyDescriptor = new PropertyDescriptor("componentOrientation",
	getBeanClass());
			}
			// enumerationValues is read in triples: display name, actual value, and the Java
			// expression a tool writes into generated code. The three triples here cover UNKNOWN,
			// LEFT_TO_RIGHT and RIGHT_TO_LEFT.
			propertyDescriptor.setValue("enumerationValues", new Object[] {
	"UNKNOWN", java.awt.ComponentOrientation.UNKNOWN,
	"java.awt.ComponentOrientation.UNKNOWN", "LEFT_TO_RIGHT",
	java.awt.ComponentOrientation.LEFT_TO_RIGHT,
	"java.awt.ComponentOrientation.LEFT_TO_RIGHT", "RIGHT_TO_LEFT",
	java.awt.ComponentOrientation.RIGHT_TO_LEFT,
	"java.awt.ComponentOrientation.RIGHT_TO_LEFT" });
		}
		catch (Throwable th)
		{
			handleException(th);
		};
		return propertyDescriptor;
	}
	
	
	/**
	 * int property dialogType with its own editor class and a short description; it is not
	 * declared bound.
	 */
	public PropertyDescriptor dialogTypePropertyDescriptor()
	{
		PropertyDescriptor propertyDescriptor = null;
		try
		{
			try
			{
				Method readMethod = null, writeMethod = null;
				try
				{
					Class args[] = {};
					readMethod = getBeanClass().getMethod("getDialogType", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					readMethod = findMethod(getBeanClass(), "getDialogType", 0);
				}
				try
				{
					// Integer.TYPE is the primitive int class, so only setDialogType(int) matches
					// exactly; a setter taking another one-argument type is found only by
					// findMethod.
					Class args[] = { Integer.TYPE };
					writeMethod = getBeanClass().getMethod("setDialogType", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					writeMethod = findMethod(getBeanClass(), "setDialogType", 1);
				}
				propertyDescriptor = new PropertyDescriptor("dialogType", readMethod, writeMethod);
			}
			catch (Throwable th)
			{
				handleException(th);
				propertyDescriptor = new PropertyDescriptor("dialogType", getBeanClass());
			}
			// The editor is loaded by name at run time. If loading fails, the outer catch swallows
			// the error and the descriptor is still returned, but without an editor and without
			// the short description set on the next line.
			propertyDescriptor.setPropertyEditorClass(Class.forName("libreria.view.sfoglia.DialogTypeEditor"));
			propertyDescriptor.setShortDescription("Indica il tipo di dialog da visualizzare");
		
		}
		catch (Throwable th)
		{
			handleException(th);
		};
		return propertyDescriptor;
	}
	
	
	
	/**
	 * int property fileSelectionMode, configured like dialogType with its own editor class and
	 * short description, and not declared bound.
	 */
	public PropertyDescriptor fileSelectionModePropertyDescriptor()
	{
		PropertyDescriptor propertyDescriptor = null;
		try
		{
			try
			{
				Method readMethod = null, writeMethod = null;
				try
				{
					Class args[] = {};
					readMethod = getBeanClass().getMethod("getFileSelectionMode", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					readMethod = findMethod(getBeanClass(), "getFileSelectionMode", 0);
				}
				try
				{
					Class args[] = { Integer.TYPE };
					writeMethod = getBeanClass().getMethod("setFileSelectionMode", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					writeMethod = findMethod(getBeanClass(), "setFileSelectionMode", 1);
				}
				propertyDescriptor = new PropertyDescriptor("fileSelectionMode", readMethod, writeMethod);
			}
			catch (Throwable th)
			{
				handleException(th);
				propertyDescriptor = new PropertyDescriptor("fileSelectionMode", getBeanClass());
			}
			// As with dialogType, a failed editor lookup also skips setShortDescription, because
			// both sit in the same try.
			propertyDescriptor.setPropertyEditorClass(Class.forName("libreria.view.sfoglia.FileSelectionModeEditor"));
			propertyDescriptor.setShortDescription("Imposta il tipo di selezione");
		
		}
		catch (Throwable th)
		{
			handleException(th);
		}

		return propertyDescriptor;
	}
	
	
	
	// Fallback lookup: first public method with the given name and parameter count
	public static Method findMethod(Class beanClass, String methodName, int numParams) {
		// getMethods lists public methods only, inherited ones included, so a non-public accessor
		// is never found and a match may come from a superclass.
		try {
			Method methods[] = beanClass.getMethods();
			for (int i = 0; i < methods.length; i++) {
				// The first hit wins; getMethods returns methods in no particular order, so with
				// two overloads of the same arity the pick is not predictable.
				if (methods[i].getParameterTypes().length == numParams && methods[i].getName().equals(methodName))
					return methods[i];
			}
		} catch (Throwable th) {
		}
		// Reached when nothing matches or the scan threw; callers pass this null on to the
		// descriptor constructors.
		return null;
	}
	
	/**
	 * Bound Font property fontButton; fontLabel and fontTextField below follow the same pattern
	 * with their own accessor names.
	 */
	public PropertyDescriptor fontButtonPropertyDescriptor()
	{
		PropertyDescriptor propertyDescriptor = null;
		try
		{
			try
			{
				Method readMethod = null, writeMethod = null;
				try
				{
					Class args[] = {};
					readMethod = getBeanClass().getMethod("getFontButton", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					readMethod = findMethod(getBeanClass(), "getFontButton", 0);
				}
				try
				{
					Class args[] = { java.awt.Font.class };
					writeMethod = getBeanClass().getMethod("setFontButton", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					writeMethod = findMethod(getBeanClass(), "setFontButton", 1);
				}
				propertyDescriptor = new PropertyDescriptor("fontButton", readMethod, writeMethod);
			}
			catch (Throwable th)
			{
				handleException(th);
				propertyDescriptor = new PropertyDescriptor("fontButton", getBeanClass());
			}
			propertyDescriptor.setBound(true);
		}
		catch (Throwable th)
		{
			handleException(th);
		}
	
		return propertyDescriptor;
	}
	
	
	
	public PropertyDescriptor fontLabelPropertyDescriptor()
	{
		PropertyDescriptor propertyDescriptor = null;
		try
		{
			try
			{
				Method readMethod = null, writeMethod = null;
				try
				{
					Class args[] = {};
					readMethod = getBeanClass().getMethod("getFontLabel", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					readMethod = findMethod(getBeanClass(), "getFontLabel", 0);
				}
				try
				{
					Class args[] = { java.awt.Font.class };
					writeMethod = getBeanClass().getMethod("setFontLabel", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					writeMethod = findMethod(getBeanClass(), "setFontLabel", 1);
				}
				propertyDescriptor = new PropertyDescriptor("fontLabel", readMethod, writeMethod);
			}
			catch (Throwable th)
			{
				handleException(th);
				propertyDescriptor = new PropertyDescriptor("fontLabel", getBeanClass());
			}
			propertyDescriptor.setBound(true);
		}
		catch (Throwable th)
		{
			handleException(th);
		}

		return propertyDescriptor;
	}
	
	
	
	public PropertyDescriptor fontTextFieldPropertyDescriptor()
	{
		PropertyDescriptor propertyDescriptor = null;
		try
		{
			try
			{
				Method readMethod = null, writeMethod = null;
				try
				{
					Class args[] = {};
					readMethod = getBeanClass().getMethod("getFontTextField", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					readMethod = findMethod(getBeanClass(), "getFontTextField", 0);
				}
				try
				{
					Class args[] = { java.awt.Font.class };
					writeMethod = getBeanClass().getMethod("setFontTextField", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					writeMethod = findMethod(getBeanClass(), "setFontTextField", 1);
				}
				propertyDescriptor = new PropertyDescriptor("fontTextField", readMethod, writeMethod);
			}
			catch (Throwable th)
			{
				handleException(th);
				propertyDescriptor = new PropertyDescriptor("fontTextField", getBeanClass());
			}
			propertyDescriptor.setBound(true);
		}
		catch (Throwable th)
		{
			handleException(th);
		}
	
		return propertyDescriptor;
	}
	
	
	/**
	 * Bound Color property foregroundButton; foregroundLabel and foregroundTextField below differ
	 * only in accessor names.
	 */
	public PropertyDescriptor foregroundButtonPropertyDescriptor()
	{
		PropertyDescriptor propertyDescriptor = null;
		try
		{
			try
			{
				Method readMethod = null, writeMethod = null;
				try
				{
					Class args[] = {};
					readMethod = getBeanClass().getMethod("getForegroundButton", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					readMethod = findMethod(getBeanClass(), "getForegroundButton", 0);
				}
				try
				{
					Class args[] = { java.awt.Color.class };
					writeMethod = getBeanClass().getMethod("setForegroundButton", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					writeMethod = findMethod(getBeanClass(), "setForegroundButton", 1);
				}
				propertyDescriptor = new PropertyDescriptor("foregroundButton", readMethod, writeMethod);
			}
			catch (Throwable th)
			{
				handleException(th);
				propertyDescriptor = new PropertyDescriptor("foregroundButton", getBeanClass());
			}
			propertyDescriptor.setBound(true);
		}
		catch (Throwable th)
		{
			handleException(th);
		}
	
		return propertyDescriptor;
	}
	
	public PropertyDescriptor foregroundLabelPropertyDescriptor()
	{
		PropertyDescriptor propertyDescriptor = null;
		try
		{
			try
			{
				Method readMethod = null, writeMethod = null;
				try
				{
					Class args[] = {};
					readMethod = getBeanClass().getMethod("getForegroundLabel", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					readMethod = findMethod(getBeanClass(), "getForegroundLabel", 0);
				}
				try
				{
					Class args[] = { java.awt.Color.class };
					writeMethod = getBeanClass().getMethod("setForegroundLabel", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					writeMethod = findMethod(getBeanClass(), "setForegroundLabel", 1);
				}
				propertyDescriptor = new PropertyDescriptor("foregroundLabel", readMethod, writeMethod);
			}
			catch (Throwable th)
			{
				handleException(th);
				propertyDescriptor = new PropertyDescriptor("foregroundLabel", getBeanClass());
			}
			propertyDescriptor.setBound(true);
		}
		catch (Throwable th)
		{
			handleException(th);
		}
	
		return propertyDescriptor;
	}
	
	public PropertyDescriptor foregroundTextFieldPropertyDescriptor()
	{
		PropertyDescriptor propertyDescriptor = null;
		try
		{
			try
			{
				Method readMethod = null, writeMethod = null;
				try
				{
					Class args[] = {};
					readMethod = getBeanClass().getMethod("getForegroundTextField", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					readMethod = findMethod(getBeanClass(), "getForegroundTextField", 0);
				}
				try
				{
					Class args[] = { java.awt.Color.class };
					writeMethod = getBeanClass().getMethod("setForegroundTextField", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					writeMethod = findMethod(getBeanClass(), "setForegroundTextField", 1);
				}
				propertyDescriptor = new PropertyDescriptor("foregroundTextField", readMethod, writeMethod);
			}
			catch (Throwable th)
			{
				handleException(th);
				propertyDescriptor = new PropertyDescriptor("foregroundTextField", getBeanClass());
			}
			propertyDescriptor.setBound(true);
		}
		catch (Throwable th)
		{
			handleException(th);
		}
	
		return propertyDescriptor;
	}

	/**
	 * Offers the superclass's BeanInfo as additional information; under the BeanInfo contract, the
	 * descriptors of this class take precedence where the two overlap.
	 */
	@Override
	public BeanInfo[] getAdditionalBeanInfo() {
		Class superClass = null;
		BeanInfo superBeanInfo = null;
		try {
			// Goes through getBeanDescriptor; if that returned null, the resulting
			// NullPointerException ends here with a null result.
			superClass = getBeanDescriptor().getBeanClass().getSuperclass();
		} catch (Throwable th) {
			return null;
		}
		try {
			// Introspector analyses the superclass fully, using its own BeanInfo if one exists; an
			// IntrospectionException leaves superBeanInfo null.
			superBeanInfo = Introspector.getBeanInfo(superClass);
		} catch (IntrospectionException ex) {
		}
		// Null means no additional info; otherwise a one-element array holding the superclass
		// info.
		if (superBeanInfo != null) {
			BeanInfo beanInfoArray[] = { superBeanInfo };
			return beanInfoArray;
		} else {
			return null;
		}
	}

	/**
	 * Single source of the described class; every lookup in this file goes through it.
	 */
	public static Class getBeanClass() {
		return libreria.view.sfoglia.Sfoglia.class;
	}

	/**
	 * Only the simple name, without the package.
	 */
	public static String getBeanClassName() {
		return "Sfoglia";
	}

	/**
	 * A BeanDescriptor without a customizer class; any failure yields null, which
	 * getAdditionalBeanInfo handles.
	 */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor beanDescriptor = null;
		try {
			beanDescriptor = new BeanDescriptor(getBeanClass());
		} catch (Throwable th) {
		};
		return beanDescriptor;
	}

	public EventSetDescriptor[] getEventSetDescriptors() {
		try {
			// An empty array rather than null declares that no event sets are exposed, so tools do
			// not derive them by introspection.
			EventSetDescriptor eventSetDescriptor[] = {};
			return eventSetDescriptor;
		} catch (Throwable th) {
			handleException(th);
			return null;
		}
	}

	/**
	 * A non-null array is taken as the complete method list, so tools rely on these two entries
	 * rather than analysing Sfoglia's public methods.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		try {
			MethodDescriptor methodDescriptor[] =
			{
				button_ActionPerformed_javaawteventActionEventMethodDescriptor(),
				main_javalangString__MethodDescriptor()
			};
			return methodDescriptor;
		} catch (Throwable th) {
			handleException(th);
			return null;
		}
	}

	/**
	 * Tools receive the descriptors in this order; a builder that failed contributes a null
	 * element rather than a shorter array.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			PropertyDescriptor propertyDescriptor[] =
			{
				backgroundLabelPropertyDescriptor(),
				componentOrientationPropertyDescriptor(),
				dialogTypePropertyDescriptor(),
				fileSelectionModePropertyDescriptor(),
				fontButtonPropertyDescriptor(),
				fontLabelPropertyDescriptor(),
				fontTextFieldPropertyDescriptor(),
				foregroundButtonPropertyDescriptor(),
				foregroundLabelPropertyDescriptor(),
				foregroundTextFieldPropertyDescriptor(),
				opaqueLabelPropertyDescriptor(),
				textButtonPropertyDescriptor(),
				textLabelPropertyDescriptor(),
				textTextFieldPropertyDescriptor()
			};
			return propertyDescriptor;
		} catch (Throwable th) {
			handleException(th);
			return null;
		}
	}

	/**
	 * Empty sink for the exceptions caught in the builders, so lookup failures are neither logged
	 * nor rethrown.
	 */
	private void handleException(Throwable th) {
	}

	
	/**
	 * Describes the static entry point main(String[]) so tools list it alongside
	 * button_ActionPerformed.
	 */
	public java.beans.MethodDescriptor main_javalangString__MethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {

			Method method = null;
			try {
				// String[].class is needed for the exact match; the fallback accepts any
				// one-argument public method named main.
				Class args[] = {
					java.lang.String[].class
				};
				method = getBeanClass().getMethod("main", args);
			} catch (Throwable th) {
				handleException(th);
				method = findMethod(getBeanClass(), "main", 1);
			}
			try {
				ParameterDescriptor parameterDescriptors[] = {
					new ParameterDescriptor()
				};
				parameterDescriptors[0].setName("arg1");
				parameterDescriptors[0].setDisplayName("args");
				methodDescriptor = new MethodDescriptor(method,
						parameterDescriptors);
			} catch (Throwable th) {
				handleException(th);
				methodDescriptor = new MethodDescriptor(method);
			}

		} catch (Throwable th) {
			handleException(th);
		};
		return methodDescriptor;
	}

	


	/**
	 * boolean property opaqueLabel: its getter uses the is prefix, and Boolean.TYPE means only
	 * setOpaqueLabel(boolean) matches exactly.
	 */
	public PropertyDescriptor opaqueLabelPropertyDescriptor()
	{
		PropertyDescriptor propertyDescriptor = null;
		try
		{
			try
			{
				Method readMethod = null, writeMethod = null;
				try
				{
					Class args[] = {};
					readMethod = getBeanClass().getMethod("isOpaqueLabel", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					readMethod = findMethod(getBeanClass(), "isOpaqueLabel", 0);
				}
				try
				{
					Class args[] = { Boolean.TYPE };
					writeMethod = getBeanClass().getMethod("setOpaqueLabel", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					writeMethod = findMethod(getBeanClass(), "setOpaqueLabel", 1);
				}
				propertyDescriptor = new PropertyDescriptor("opaqueLabel", readMethod, writeMethod);
			}
			catch (Throwable th)
			{
				handleException(th);
				propertyDescriptor = new PropertyDescriptor("opaqueLabel", getBeanClass());
			}
			propertyDescriptor.setBound(true);
		}
		catch (Throwable th)
		{
			handleException(th);
		};
		return propertyDescriptor;
	}
	
	/**
	 * Bound String property textButton; textLabel and textTextField below follow the same pattern.
	 */
	public PropertyDescriptor textButtonPropertyDescriptor()
	{
		PropertyDescriptor propertyDescriptor = null;
		try
		{
			try
			{
				Method readMethod = null, writeMethod = null;
				try
				{
					Class args[] = {};
					readMethod = getBeanClass().getMethod("getTextButton", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					readMethod = findMethod(getBeanClass(), "getTextButton", 0);
				}
				try
				{
					Class args[] = { String.class };
					writeMethod = getBeanClass().getMethod("setTextButton", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					writeMethod = findMethod(getBeanClass(), "setTextButton", 1);
				}
				propertyDescriptor = new PropertyDescriptor("textButton", readMethod, writeMethod);
			}
			catch (Throwable th)
			{
				handleException(th);
				propertyDescriptor = new PropertyDescriptor("textButton", getBeanClass());
			}
			propertyDescriptor.setBound(true);
		}
		catch (Throwable th)
		{
			handleException(th);
		};
		return propertyDescriptor;
	}
	
	
	public PropertyDescriptor textLabelPropertyDescriptor()
	{
		PropertyDescriptor propertyDescriptor = null;
		try
		{
			try
			{
				Method readMethod = null, writeMethod = null;
				try
				{
					Class args[] = {};
					readMethod = getBeanClass().getMethod("getTextLabel", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					readMethod = findMethod(getBeanClass(), "getTextLabel", 0);
				}
				try
				{
					Class args[] = { String.class };
					writeMethod = getBeanClass().getMethod("setTextLabel", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					writeMethod = findMethod(getBeanClass(), "setTextLabel", 1);
				}
				propertyDescriptor = new PropertyDescriptor("textLabel", readMethod, writeMethod);
			}
			catch (Throwable th)
			{
				handleException(th);
				propertyDescriptor = new PropertyDescriptor("textLabel", getBeanClass());
			}
			propertyDescriptor.setBound(true);
		}
		catch (Throwable th)
		{
			handleException(th);
		};
		return propertyDescriptor;
	}
	
	
	public PropertyDescriptor textTextFieldPropertyDescriptor()
	{
		PropertyDescriptor propertyDescriptor = null;
		try
		{
			try
			{
				Method readMethod = null, writeMethod = null;
				try
				{
					Class args[] = {};
					readMethod = getBeanClass().getMethod("getTextTextField", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					readMethod = findMethod(getBeanClass(), "getTextTextField", 0);
				}
				try
				{
					Class args[] = { String.class };
					writeMethod = getBeanClass().getMethod("setTextTextField", args);
				}
				catch (Throwable th)
				{
					handleException(th);
					writeMethod = findMethod(getBeanClass(), "setTextTextField", 1);
				}
				propertyDescriptor = new PropertyDescriptor("textTextField", readMethod, writeMethod);
			}
			catch (Throwable th)
			{
				handleException(th);
				propertyDescriptor = new PropertyDescriptor("textTextField", getBeanClass());
			}
			propertyDescriptor.setBound(true);
		}
		catch (Throwable th)
		{
			handleException(th);
		};
		return propertyDescriptor;
	}
	
	
}

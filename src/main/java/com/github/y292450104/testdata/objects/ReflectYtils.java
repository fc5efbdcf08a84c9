package com.github.y292450104.testdata.objects;

public abstract class ReflectYtils {

    /**
     * 判断类是否存在; the class is looked up without being initialized.
     */
    public static boolean hasClass(String className) {
        try {
            // Looks only in this class's own loader, so a class visible only to another loader
            // gives false.
            Class.forName(className, false, ReflectYtils.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}

set -e
mvn -q dependency:copy-dependencies
cd target
awk -F'[ =;]+' '/class/{t=$6}/int/{printf "com.pritavo.books11218:%s/%s = 0x%x\n",t,$5,$6}' ../src/main/java/com/pritavo/books11218/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.apk res.zip
unzip -oq dependency/monitor-*.aar classes.jar
mkdir -p test-classes
unzip -oq classes.jar -d test-classes
cd ..
mvn test
